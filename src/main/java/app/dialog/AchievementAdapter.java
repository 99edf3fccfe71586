/*
 * Shows each achievement's achieved icon and name in one of two row styles, chosen by a mode fixed
 * at construction. onCreateViewHolder inflates achievement_dialog_item for mode 0 and
 * report_achievement_dialog_item otherwise, and wraps the views in an AchievementItemBinding. It
 * returns an AchievementViewHolder or a ReportAchievementViewHolder, and onBindViewHolder fills
 * the holder class that matches the same mode. The itemViewType that RecyclerView passes in is
 * never read, so all rows of one adapter share one layout. The list is kept by reference, so a
 * caller that changes it must notify the adapter.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AchievementItemBinding;
import androidx.viewbinding.ViewBindings;
import app.geometry.AchievementDto;
import android.view.ViewGroup;
import app.report.ReportAchievementViewHolder;
import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 実績アイテムのレイアウトとデータを紐づけるアダプター。
 *
 * @param viewType アダプターの種類を表す整数 (0: [AchievedDialog] の実績表示, その他: レポート用の実績表示)。
 * @param items 表示対象の実績データリスト。
 */
public final class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only 0 is tested; every other value selects the report layout and holder.
     */
    public final int viewType;
    /**
     * This is the same list object passed to the constructor, not a copy.
     */
    public final List<AchievementDto> items;

    /**
     * コンストラクタ。
     *
     * @param i アダプターの種類
     * @param arrayList 実績アイテムのリスト
     */
    public AchievementAdapter(final int i, final ArrayList<AchievementDto> arrayList) {
        this.viewType = i;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count does not depend on the mode.
        int i = this.viewType;
        List<AchievementDto> list = this.items;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.viewType) {

            case 0:
                // position must lie in 0..size-1; List.get throws IndexOutOfBoundsException
                // otherwise.
                AchievementDto item = (AchievementDto) this.items.get(position);
                // A holder of the other class fails this check and is left unbound instead of
                // throwing.
                if (holder instanceof AchievementViewHolder) {
                    AchievementItemBinding binding = ((AchievementViewHolder) holder).binding;
                    // The icon comes from the achieved variant of the item's image, so only
                    // achieved artwork is shown.
                    binding.image.setImageResource(item.achievementImage.achievedIconRes);
                    binding.name.setText(item.achievementName);
                }
                break;

            default:
                // The report branch reads the same two fields as mode 0, so the two modes differ
                // only in layout and holder class.
                AchievementDto pItem = (AchievementDto) this.items.get(position);
                if (holder instanceof ReportAchievementViewHolder) {
                    AchievementItemBinding binding = ((ReportAchievementViewHolder) holder).binding;
                    binding.image.setImageResource(pItem.achievementImage.achievedIconRes);
                    binding.name.setText(pItem.achievementName);
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {

        LayoutInflater layoutInflater;
        View inflated;
        // name starts as R.id.name so the error reports the name view when only it is missing; the
        // image branch overwrites it with R.id.image.
        int name = R.id.name;
        AppCompatImageView icon;
        TextView nameTextView;

        switch (this.viewType) {

            case 0:

                layoutInflater = LayoutInflater.from(parent.getContext());
                // The parent is passed with attachToRoot false, so the parent's layout params
                // apply while RecyclerView attaches the row itself.
                inflated = layoutInflater.inflate(R.layout.achievement_dialog_item, parent, false);
                icon = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.image);
                if (icon != null) {
                    nameTextView = (TextView) ViewBindings.findChildViewById(inflated, R.id.name);
                    if (nameTextView != null) {
                        // The item layout's root must be a LinearLayout for this cast to succeed.
                        AchievementItemBinding binding = new AchievementItemBinding((LinearLayout) inflated, icon, nameTextView, 0);
                        return new AchievementViewHolder(binding);
                    }
                } else {
                    name = R.id.image;
                }

                // This is reached only when a view is missing. For example, if the image is found
                // but the name is not, the message names R.id.name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(name)));

            default:

                layoutInflater = LayoutInflater.from(parent.getContext());
                // Other modes inflate report_achievement_dialog_item, which needs the same image
                // and name IDs and a LinearLayout root.
                inflated = layoutInflater.inflate(R.layout.report_achievement_dialog_item, parent, false);
                icon = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.image);
                if (icon != null) {
                    nameTextView = (TextView) ViewBindings.findChildViewById(inflated, R.id.name);
                    if (nameTextView != null) {
                        AchievementItemBinding binding2 = new AchievementItemBinding((LinearLayout) inflated, icon, nameTextView, 1);
                        // This holder must be a ReportAchievementViewHolder so that the default
                        // bind branch accepts it.
                        return new ReportAchievementViewHolder(binding2);
                    }
                } else {
                    name = R.id.image;
                }

                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(name)));
        }
    }
}
