/*
 * Exposes the arguments property of AchievementDetailActivity as a reflective getter reference.
 * The shared instance names the getter by its JVM signature. get reads the value through the
 * activity's delegated properties rather than by calling that getter.
 */
package app.achievement;

import app.achievements2.AchievementDetailArguments;
import app.history.enums.LazyUtil;
import app.jvm.PropertyGetterReference;
import app.meta.KProperty;
import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity;

public final class AchievementArgumentsReference extends PropertyGetterReference {
	public static final AchievementArgumentsReference instance = new AchievementArgumentsReference();

	public AchievementArgumentsReference() {
		super(AchievementDetailActivity.class, "getArguments()Linfo/velreto/braintraining/ui/achievementdetail/AchievementDetailArguments;");
	}

	@Override
	public final Object get(Object obj) {
		AchievementDetailActivity achievementDetailActivity = (AchievementDetailActivity) obj;
		KProperty[] kPropertyArr = AchievementDetailActivity.delegatedProperties;
		// Slot 0 is the same property that AchievementLambda writes into the intent that launches
		// the detail screen.
		return (AchievementDetailArguments) LazyUtil.getValue(achievementDetailActivity, kPropertyArr[0]);
	}
}
