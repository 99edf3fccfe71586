/*
 * Keeps an AchievementItemBinding so that AchievementAdapter's mode-0 bind can set the icon and
 * name without looking up views again. The binding's root becomes the item view.
 */
package app.dialog;

import app.binding.AchievementItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 実績一覧（グリッド表示）内の各アイテムレイアウト（`achievement_dialog_item.xml`）
 * のViewBindingを保持するViewHolder。
 * アプリケーション内の達成済み実績のアイコンと名称を表示します。
 */
public final class AchievementViewHolder extends RecyclerView.ViewHolder {

    public final AchievementItemBinding binding;

    public AchievementViewHolder(AchievementItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
