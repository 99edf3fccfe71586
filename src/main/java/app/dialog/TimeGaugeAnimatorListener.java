/*
 * Runs the gauge's onTimeout callback when the animation it watches ends; the start, repeat and
 * cancel callbacks do nothing.
 */
package app.dialog;

import android.animation.Animator;

import info.velreto.braintraining.ui.common.view.TimeGauge;

/**
 * [TimeGauge] のアニメーションを監視するリスナー。
 *
 * @property gauge [TimeGauge] インスタンス
 */
public final class TimeGaugeAnimatorListener implements Animator.AnimatorListener {

    public final TimeGauge gauge;

    /**
     * コンストラクタ
     *
     * @param gauge [TimeGauge] インスタンス
     */
    public TimeGaugeAnimatorListener(final TimeGauge gauge) {
        this.gauge = gauge;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so canceling the animator
        // also fires onTimeout.
        gauge.onTimeout.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
