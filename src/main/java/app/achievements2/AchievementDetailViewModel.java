package app.achievements2;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.y0_2;

import app.achievements.AchievementRepository;

import app.coroutine.dispatch.AppDispatchers;

import coroutines.CoroutineLauncher;

import com.bumptech.glide.d_2;

public final class AchievementDetailViewModel extends y0_2 {
    public final AchievementRepository repository;
    public final e0_2 achievements = new e0_2();
    public final e0_2 history = new e0_2();
    public final e0_2 words = new e0_2();

    public AchievementDetailViewModel(AchievementDetailArguments achievementDetailArguments, AchievementRepository achievementRepository) {
        this.repository = achievementRepository;
        // Loading starts as soon as the view model is built and runs on AppDispatchers.background,
        // not the calling thread.
        CoroutineLauncher.launch(d_2.F(this), AppDispatchers.background, new AchievementCountJob(achievementDetailArguments, this, null), 2);
    }
}
