/*
 * Five badge pictures, each pairing the drawable shown once achieved with the one shown before;
 * IMAGEn always uses achievedn and not_achievedn, e.g. IMAGE3 uses achieved3 and not_achieved3.
 */
package app.constant;

import info.velreto.braintraining.R;

public enum BadgeImage { IMAGE1(R.drawable.achieved1, R.drawable.not_achieved1), IMAGE2(R.drawable.achieved2, R.drawable.not_achieved2), IMAGE3(R.drawable.achieved3, R.drawable.not_achieved3), IMAGE4(R.drawable.achieved4, R.drawable.not_achieved4), IMAGE5(R.drawable.achieved5, R.drawable.not_achieved5); public final int achievedIconRes; public final int notAchievedIconRes; private BadgeImage(int achievedIconRes, int notAchievedIconRes) { this.achievedIconRes = achievedIconRes; this.notAchievedIconRes = notAchievedIconRes; } }
