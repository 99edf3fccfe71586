/*
 * Holds three LiveData holders for the achievement detail screen and starts loading as soon as it
 * is constructed.
 */
package app.achievements2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AchievementRepository;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public final class AchievementDetailViewModel extends ViewModel {
    public final AchievementRepository repository;
    public final MutableLiveData achievements = new MutableLiveData();
    public final MutableLiveData history = new MutableLiveData();
    public final MutableLiveData words = new MutableLiveData();

    public AchievementDetailViewModel(AchievementDetailArguments achievementDetailArguments, AchievementRepository achievementRepository) {
        this.repository = achievementRepository;
        // AchievementCountJob runs on the IO dispatcher in the view model's scope, so it stays off
        // the main thread and is cancelled when the view model is cleared. It receives the
        // arguments and this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AchievementCountJob(achievementDetailArguments, this, null));
    }
}
