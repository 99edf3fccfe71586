/*
 * Drives one RecyclerView whose rows, row types and click wiring depend on the fixed `mode` chosen
 * at construction. Mode 0 shows numbered entries, 1 shows game cells, 2 shows license labels, 3
 * shows report sections and ranges, 4 shows settings rows, and any other mode shows selectable
 * game entries. `getItemViewType` turns each item into a small type number, and
 * `onCreateViewHolder` uses that number to pick a layout and holder class. `onBindViewHolder` then
 * fills the holder from the item and forwards taps to `listener` or to the toggle and click
 * listener classes. The items must be of the class the mode expects, because every method casts
 * `items.get(position)` without checking.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.achievement.HeaderViewHolder;
import app.binding.CalendarItemBinding;
import app.binding.GameCellBinding;
import app.binding.ItemBinding;
import app.binding.ListRowBinding;
import app.binding.SimpleTextBinding;
import app.binding.SingleViewBinding;
import app.binding.StatusBarBinding;
import app.binding.SwitchRowBinding;
import app.valvotro.ObviViaItemBindingHolder;
import app.valvotro.ObviViaBindingHolder;
import app.geometry.VelnoVikDto;
import license.LicenseItem;
import license.LicenseViewHolder;
import app.report3.ReportItem;
import app.report3.ReportRange;
import app.report3.ReportViewHolder;
import app.report3.SectionTitle;
import app.report3.SectionTitleViewHolder;
import app.route.viewmodel.DescriptionEntry;
import app.route.viewmodel.ItemSelection;
import app.route.viewmodel.SelectionEntry;
import app.route.viewmodel.SelectionViewHolder;
import app.settings.InfoItem;
import app.settings.ItemClickListener;
import app.settings.LinkItem;
import app.settings.LinkViewHolder;
import app.settings.SectionTitleItem;
import app.settings.SectionViewHolder;
import app.settings.SeparatorItem;
import app.settings.SettingItem;
import app.settings.SwitchToggleListener;
import app.settings.SwitchViewHolder;
import app.settings.TimeItem;
import app.settings.TitleViewHolder;
import app.settings.ToggleCheckedListener;
import app.settings.ToggleItem;
import app.settings.ToggleViewHolder;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.view.ViewGroup;



/**
 * Every override branches first on `mode`, so the type numbers from `getItemViewType`, the layouts
 * in `onCreateViewHolder` and the casts in `onBindViewHolder` must stay in step for each mode.
 */
public final class MixedListAdapter extends RecyclerView.Adapter {
    /**
     * Gets the tapped item (or the number, in mode 0) for the modes that call `invoke` directly;
     * it is never null-checked here.
     */
    public final Function1 listener;
    /**
     * Used both to inflate row layouts and to resolve string resources while binding.
     */
    public final Context context;
    /**
     * Read by every method; mode 3 and modes other than 2, 4 and 5 start with an immutable empty
     * list, so `setItems` is the way to fill them.
     */
    public List items;
    // selects which kind of list this adapter shows
    public final int mode;

    /**
     * The only way to get mode 0: the item list is taken as given and only `context` is checked
     * for null.
     */
    public MixedListAdapter(Context context, List items, Function1 listener) {
        super();
        // Set before the null check; `Intrinsics.checkNotNullParameter` throws a
        // NullPointerException naming "context" if it is null.
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Builds an adapter for any mode other than the numbered list; the branches differ only in the
     * starting list.
     */
    public MixedListAdapter(Context context, Function1 listener, int mode) {
        super();
        this.mode = mode;
        // Modes 2, 4 and 5 start with a fresh mutable ArrayList, while mode 3 and every other
        // value start with the shared empty list.
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.listener = listener;
                this.items = EmptyList.INSTANCE;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList();
                return;
        }
        // Reached for modes 0, 1 and any unknown value; `mode` 0 here still behaves as the
        // numbered list, but with no items until `setItems` runs.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // Each branch returns the size of the current `items`, so the count follows whatever list
        // `setItems` last installed.
        switch (mode) {
            case 0:
                return ((Collection)items).size();

            case 1:
            case 4:
            case 5:
                return items.size();

            case 2:
            case 3:
                return ((Collection)items).size();
        }

        return items.size();
    }

    /**
     * The returned number is the `index` argument that `onCreateViewHolder` later receives, so
     * each value here must have a matching layout branch there.
     */
    @Override
    public final int getItemViewType(int position) {
        int mode = this.mode;
        // Defaults to 1, which is the answer for report ranges, mode 4 section titles and mode 5
        // selection entries.
        int v = 1;
        switch (mode) {
            case 1: {
                // Completed entries map to 1, which is built with the completed layout; others map
                // to 0, which is built with the not-completed layout.
                return ((VelnoVikDto)items.get(position)).isCompleted() ? 1 : 0;
            }

            case 3: {
                ReportItem reportItem = (ReportItem)items.get(position);
                // Section titles become type 0; any `ReportItem` subtype other than these two
                // throws instead of getting a row.
                if ((reportItem instanceof SectionTitle)) {
                    v = 0;
                }
                else if (!(reportItem instanceof ReportRange)) {
                    // Thrown for an unexpected subtype so that an unknown item fails at once
                    // rather than being bound to the wrong layout.
                    throw new NoWhenBranchMatchedException();
                }

                return v;
            }

            case 4: {
                SettingItem settingItem = (SettingItem)items.get(position);
                // Settings mapping: separator 0, section title 1 (the default), toggle 2, time 3,
                // link 4, info 5.
                if ((settingItem instanceof SeparatorItem)) {
                    v = 0;
                }
                else if (!(settingItem instanceof SectionTitleItem)) {
                    if ((settingItem instanceof LinkItem)) {
                        v = 4;
                    }
                    else if ((settingItem instanceof ToggleItem)) {
                        v = 2;
                    }
                    else if ((settingItem instanceof TimeItem)) {
                        v = 3;
                    }
                    else if ((settingItem instanceof InfoItem)) {
                        v = 5;
                    }
                    else {
                        // Any `SettingItem` subtype outside the five checked classes stops layout
                        // with this exception.
                        throw new NoWhenBranchMatchedException();
                    }
                }

                return v;
            }

            case 5: {
                SelectionEntry selectionEntry = (SelectionEntry)items.get(position);
                // Description entries become type 0 and `ItemSelection` entries keep type 1.
                if ((selectionEntry instanceof DescriptionEntry)) {
                    v = 0;
                }
                else if (!(selectionEntry instanceof ItemSelection)) {
                    throw new NoWhenBranchMatchedException();
                }

                return v;
            }
        }

        // Modes 0 and 2, and any value without a branch above, have a single row type.
        return 0;
    }

    /**
     * Each branch checks the holder class together with the item class, so an item paired with the
     * wrong holder is left unbound rather than throwing (mode 2 casts without checking).
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int id) {
        View view = holder.itemView;
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0: {
                // Mode 0 items are numbers. The label shows the number plus one, left-padded with
                // zeros to 3 digits: 6 becomes "007" and 41 becomes "042". A value of 999 gives
                // "1000", because padding never cuts characters.
                int value = ((Number)this.items.get(id)).intValue();
                if (holder instanceof BindingViewHolder) {
                    ((LogoTypeJpTextView)(((BindingViewHolder)holder).binding.firstView)).setText(StringsKt.padStart(String.valueOf(value + 1), 3, '0'));
                    // The listener gets the raw value, not the shown one, so a tap on "007"
                    // invokes it with 6.
                    view.setOnClickListener(v -> this.listener.invoke(value));
                }
                return;
            }

            case 1: {
                VelnoVikDto velnoVikDto = (VelnoVikDto)this.items.get(id);
                // Only the not-completed holder gets a click listener. Completed cells are filled
                // with the same icon, title and category text but do not react to taps from here.
                if (holder instanceof ObviViaItemBindingHolder) {
                    GameCellBinding gameBinding = ((ObviViaItemBindingHolder)holder).binding;
                    gameBinding.thumbnail.setImageResource(velnoVikDto.game.iconRes);
                    gameBinding.title.setText(context.getString(velnoVikDto.game.titleRes));
                    gameBinding.type.setText(context.getString(velnoVikDto.game.category.titleRes));
                    view.setOnClickListener(v -> this.listener.invoke(velnoVikDto));
                } else if ((holder instanceof ObviViaBindingHolder)) {
                    GameCellBinding completedBinding = ((ObviViaBindingHolder)holder).binding;
                    completedBinding.thumbnail.setImageResource(velnoVikDto.game.iconRes);
                    completedBinding.title.setText(context.getString(velnoVikDto.game.titleRes));
                    completedBinding.type.setText(context.getString(velnoVikDto.game.category.titleRes));
                }

                return;
            }

            case 2: {
                // Unlike the other modes, the holder is cast without a type check, so a holder of
                // another class throws ClassCastException.
                LicenseViewHolder licenseViewHolder = (LicenseViewHolder)holder;
                LicenseItem licenseItem = (LicenseItem)this.items.get(id);
                licenseViewHolder.binding.label.setText(licenseItem.title);
                view.setOnClickListener(v -> this.listener.invoke(licenseItem));
                return;
            }

            case 3: {
                ReportItem reportItem = (ReportItem)this.items.get(id);
                // Section titles bind into the holder built for type 0 and show only the month of
                // `date`, passed as the single format argument.
                if ((reportItem instanceof SectionTitle) && (holder instanceof ReportViewHolder)) {
                    ((ReportViewHolder)holder).binding.titleText.setText(context.getString(R.string.report_list_item_section_title_title, Integer.valueOf(((SectionTitle)reportItem).date.getMonth())));
                } else if ((reportItem instanceof ReportRange) && (holder instanceof SectionTitleViewHolder)) {
                    TextView titleView = (TextView)(((SectionTitleViewHolder)holder).binding.secondView);
                    // The range title formats two arguments, the start date's month and then its
                    // day, into `report_list_item_report_title`.
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = ((ReportRange)reportItem).startDate.getMonth();
                    formatArgs[1] = ((ReportRange)reportItem).startDate.getDay();
                    titleView.setText(context.getString(R.string.report_list_item_report_title, formatArgs));
                    // Only range rows are clickable; section titles get no click listener.
                    view.setOnClickListener(v -> this.listener.invoke(reportItem));
                }

                return;
            }

            case 4: {
                // Each settings branch needs both the holder class made in `onCreateViewHolder`
                // and the item class from `getItemViewType`, for example a `LinkViewHolder` with a
                // `SectionTitleItem` for type 1.
                SettingItem settingItem = (SettingItem)this.items.get(id);
                if ((holder instanceof LinkViewHolder) && (settingItem instanceof SectionTitleItem)) {
                    ((LinkViewHolder)holder).binding.titleText.setText(context.getString(((SectionTitleItem)settingItem).textResId));
                } else if ((holder instanceof ToggleViewHolder) && (settingItem instanceof ToggleItem)) {
                    SwitchRowBinding toggleBinding = ((ToggleViewHolder)holder).binding;
                    toggleBinding.icon.setImageResource(((ToggleItem)settingItem).iconResId);
                    toggleBinding.title.setText(context.getString(((ToggleItem)settingItem).titleResId));
                    toggleBinding.text.setText(context.getString(((ToggleItem)settingItem).descriptionResId));
                    // The old change listener is cleared before `setChecked`. Otherwise a recycled
                    // row would report the new item's state change through the listener left from
                    // its previous item.
                    toggleBinding.toggle.setOnCheckedChangeListener(null);
                    toggleBinding.toggle.setChecked(((ToggleItem)settingItem).isChecked);
                    // A new listener is attached only after the state is set, carrying this item,
                    // the adapter and the position; the last argument is 0 here and 1 in the
                    // selection branch.
                    toggleBinding.toggle.setOnCheckedChangeListener(new ToggleCheckedListener(settingItem, this, id, 0));
                    // The whole row also gets a click listener built from the holder; the second
                    // argument is 0 here and 1 in the selection branch.
                    view.setOnClickListener(new SwitchToggleListener(holder, 0));
                } else if ((holder instanceof SectionViewHolder) && (settingItem instanceof TimeItem)) {
                    // The time row fixes its icon and title, then shows the hour unpadded and the
                    // minute padded to 2 digits, so hour 9 and minute 5 show "9:05".
                    CalendarItemBinding timeBinding = ((SectionViewHolder)holder).binding;
                    ((ImageView) timeBinding.pauseButton).setImageResource(R.drawable.setting_notification_time);
                    ((TextView) timeBinding.score).setText(context.getString(R.string.setting_notification_time_title));
                    ((TextView) timeBinding.frameRoot).setText(((TimeItem)settingItem).hour + ":" + StringsKt.padStart(String.valueOf(((TimeItem)settingItem).minute), 2, '0'));
                    // Time and link rows share `ItemClickListener` with the same adapter and item
                    // arguments; the last argument is 0 for time and 1 for links.
                    view.setOnClickListener(new ItemClickListener(this, settingItem, 0));
                } else if ((holder instanceof SwitchViewHolder) && (settingItem instanceof LinkItem)) {
                    ListRowBinding linkBinding = ((SwitchViewHolder)holder).binding;
                    linkBinding.icon.setImageResource(((LinkItem)settingItem).iconResId);
                    linkBinding.label.setText(context.getString(((LinkItem)settingItem).textResId));
                    view.setOnClickListener(new ItemClickListener(this, settingItem, 1));
                } else if ((holder instanceof TitleViewHolder) && (settingItem instanceof InfoItem)) {
                    // Info rows get no click listener; the body is set from the item's `body`
                    // field directly, not from a resource.
                    CalendarItemBinding infoBinding = ((TitleViewHolder)holder).binding;
                    ((ImageView) infoBinding.pauseButton).setImageResource(((InfoItem)settingItem).iconResId);
                    ((TextView) infoBinding.frameRoot).setText(context.getString(((InfoItem)settingItem).textResId));
                    ((TextView) infoBinding.score).setText(((InfoItem)settingItem).body);
                }

                return;
            }
        }

        // Reached for any mode not handled above. Only an `ItemSelection` in a
        // `SelectionViewHolder` is bound, so description entries get no data from this adapter.
        SelectionEntry selectionEntry = (SelectionEntry)this.items.get(id);
        if ((selectionEntry instanceof ItemSelection) && (holder instanceof SelectionViewHolder)) {
            SwitchRowBinding selectionBinding = ((SelectionViewHolder)holder).binding;
            selectionBinding.icon.setImageResource(((ItemSelection)selectionEntry).game.iconRes);
            selectionBinding.text.setText(context.getString(((ItemSelection)selectionEntry).game.titleRes));
            selectionBinding.title.setText(context.getString(((ItemSelection)selectionEntry).game.category.titleRes));
            // The listener is cleared before `setChecked` for the same reason as the settings
            // toggle: a recycled switch must not fire for its new checked state.
            selectionBinding.toggle.setOnCheckedChangeListener(null);
            selectionBinding.toggle.setChecked(((ItemSelection)selectionEntry).isChecked);
            // The selection toggle uses the same listener classes as the settings toggle, with 1
            // as the last argument where the settings row passes 0.
            selectionBinding.toggle.setOnCheckedChangeListener(new ToggleCheckedListener(selectionEntry, this, id, 1));
            view.setOnClickListener(new SwitchToggleListener(holder, 1));
        }
    }

    /**
     * `index` is the value returned by `getItemViewType`. Each branch inflates a layout, looks up
     * every required child, and either builds a binding and holder or throws a
     * NullPointerException naming the missing id.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // ids reported as missing; each keeps its default when the last required view is the one absent
        int missingToggleId = R.id.toggle;
        // Each default is the id checked last in the lookups that use it. Earlier misses overwrite
        // the variable, so the message names the first view that was not found.
        int missingWrapperId = R.id.wrapper;
        int missingTitleId = com.vungle.ads.R.id.title;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with `parent` for layout params but not attached (false), as
                // RecyclerView attaches the row itself.
                View view0 = LayoutInflater.from(this.context).inflate(R.layout.id_list_item, parent, false);
                LogoTypeJpTextView logoTypeJpTextView = (LogoTypeJpTextView)ViewBindings.findChildViewById(view0, R.id.id);
                if (logoTypeJpTextView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view0, R.id.wrapper);
                    if (constraintLayout != null) {
                        ItemBinding itemBinding = new ItemBinding(((ConstraintLayout)view0), logoTypeJpTextView, constraintLayout, 5);
                        return new BindingViewHolder(itemBinding);
                    }
                } else {
                    // Only the `id` miss needs this assignment; if `id` is found but `wrapper` is
                    // missing, the default already names `wrapper`.
                    missingWrapperId = R.id.id;
                }
                // Reached either after the `id` miss or when the wrapper lookup returns null.
                throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(missingWrapperId));
            }

            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Type 0 (not completed) gets the not-completed layout and
                // `ObviViaItemBindingHolder`. Every other type falls through to the completed
                // layout and `ObviViaBindingHolder`.
                if (index == 0) {
                    View view1 = LayoutInflater.from(this.context).inflate(R.layout.daily_games_game_item_not_completed, parent, false);
                    GameListGameImageRadiusImageView gameListGameImageRadiusImageView = (GameListGameImageRadiusImageView)ViewBindings.findChildViewById(view1, R.id.thumbnail);
                    if (gameListGameImageRadiusImageView != null) {
                        TextView textView = (TextView)ViewBindings.findChildViewById(view1, com.vungle.ads.R.id.title);
                        if (textView != null) {
                            TextView textView1 = (TextView)ViewBindings.findChildViewById(view1, R.id.type);
                            if (textView1 != null) {
                                // The wrapper is only checked for presence and is not passed to
                                // the binding, but its absence still aborts creation.
                                if ((ConstraintLayout)ViewBindings.findChildViewById(view1, R.id.wrapper) != null) {
                                    GameCellBinding gameCellBinding = new GameCellBinding(((ConstraintLayout)view1), gameListGameImageRadiusImageView, textView, textView1, 1);
                                    return new ObviViaItemBindingHolder(gameCellBinding);
                                }
                            } else {
                                missingWrapperId = R.id.type;
                            }
                        } else {
                            missingWrapperId = com.vungle.ads.R.id.title;
                        }
                    } else {
                        missingWrapperId = R.id.thumbnail;
                    }
                    throw new NullPointerException("Missing required view with ID: " + view1.getResources().getResourceName(missingWrapperId));
                }

                // Both game layouts need the same four children, in the same order, and report
                // misses the same way.
                View view2 = LayoutInflater.from(this.context).inflate(R.layout.daily_games_game_item_completed, parent, false);
                GameListGameImageRadiusImageView gameListGameImageRadiusImageView1 = (GameListGameImageRadiusImageView)ViewBindings.findChildViewById(view2, R.id.thumbnail);
                if (gameListGameImageRadiusImageView1 != null) {
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view2, com.vungle.ads.R.id.title);
                    if (textView2 != null) {
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view2, R.id.type);
                        if (textView3 != null) {
                            if ((ConstraintLayout)ViewBindings.findChildViewById(view2, R.id.wrapper) != null) {
                                GameCellBinding gameCellBinding1 = new GameCellBinding(((ConstraintLayout)view2), gameListGameImageRadiusImageView1, textView2, textView3, 0);
                                return new ObviViaBindingHolder(gameCellBinding1);
                            }
                        } else {
                            missingWrapperId = R.id.type;
                        }
                    } else {
                        missingWrapperId = com.vungle.ads.R.id.title;
                    }
                } else {
                    missingWrapperId = R.id.thumbnail;
                }
                throw new NullPointerException("Missing required view with ID: " + view2.getResources().getResourceName(missingWrapperId));
            }

            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // License rows need only the title child; the root is cast to `LinearLayout`, so
                // the layout root must be one.
                View view3 = LayoutInflater.from(this.context).inflate(R.layout.license_item, parent, false);
                TextView textView4 = (TextView)ViewBindings.findChildViewById(view3, com.vungle.ads.R.id.title);
                if (textView4 == null) {
                    throw new NullPointerException("Missing required view with ID: " + view3.getResources().getResourceName(com.vungle.ads.R.id.title));
                }

                LinearLayout linearLayout = (LinearLayout)view3;
                StatusBarBinding statusBarBinding = new StatusBarBinding(linearLayout, textView4, 0);
                return new LicenseViewHolder(statusBarBinding);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Type 0 builds the section-title row; any other type builds the report range row,
                // matching the binding branches in `onBindViewHolder`.
                if (index == 0) {
                    View view4 = LayoutInflater.from(this.context).inflate(R.layout.report_list_item_section_title, parent, false);
                    TextView textView5 = (TextView)ViewBindings.findChildViewById(view4, com.vungle.ads.R.id.title);
                    if (textView5 == null) {
                        throw new NullPointerException("Missing required view with ID: " + view4.getResources().getResourceName(com.vungle.ads.R.id.title));
                    }

                    ConstraintLayout constraintLayout3 = (ConstraintLayout)view4;
                    SimpleTextBinding simpleTextBinding = new SimpleTextBinding(constraintLayout3, textView5, 1);
                    return new ReportViewHolder(simpleTextBinding);
                }

                // The range row needs an icon and a title under a `FrameLayout` root.
                View view5 = LayoutInflater.from(this.context).inflate(R.layout.report_list_item_report, parent, false);
                AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view5, com.vungle.ads.R.id.icon);
                if (appCompatImageView != null) {
                    TextView textView6 = (TextView)ViewBindings.findChildViewById(view5, com.vungle.ads.R.id.title);
                    if (textView6 != null) {
                        FrameLayout frameLayout = (FrameLayout)view5;
                        ItemBinding itemBinding1 = new ItemBinding(frameLayout, appCompatImageView, textView6, 10);
                        return new SectionTitleViewHolder(itemBinding1);
                    }
                } else {
                    // If the icon is found but the title is not, the default title id is already
                    // the one to report.
                    missingTitleId = com.vungle.ads.R.id.icon;
                }
                throw new NullPointerException("Missing required view with ID: " + view5.getResources().getResourceName(missingTitleId));
            }

            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(this.context);
                // Settings type 0 is the separator, which has no children to look up; the root
                // view alone makes the binding.
                if (index == 0) {
                    View view6 = layoutInflater.inflate(R.layout.setting_item_separator, parent, false);
                    // Raises a NullPointerException with the message "rootView" if the inflated
                    // view is null.
                    if (view6 == null) {
                        throw new NullPointerException("rootView");
                    }

                    SingleViewBinding singleViewBinding = new SingleViewBinding(view6, 1);
                    return new HeaderViewHolder(singleViewBinding, 0);
                }

                // Type 1, the section title, is handled after all other types. Types 2, 3 and 4
                // have their own branches, and any other value, including 5, builds the info row.
                if (index != 1) {
                    if (index == 2) {
                        View view7 = layoutInflater.inflate(R.layout.setting_item_toggle, parent, false);
                        TextView textView7 = (TextView)ViewBindings.findChildViewById(view7, R.id.body);
                        if (textView7 != null) {
                            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view7, com.vungle.ads.R.id.icon);
                            if (imageView != null) {
                                TextView textView8 = (TextView)ViewBindings.findChildViewById(view7, com.vungle.ads.R.id.title);
                                if (textView8 != null) {
                                    SwitchCompat switchCompat = (SwitchCompat)ViewBindings.findChildViewById(view7, R.id.toggle);
                                    if (switchCompat != null) {
                                        LinearLayout linearLayout1 = (LinearLayout)view7;
                                        SwitchRowBinding switchRowBinding = new SwitchRowBinding(linearLayout1, textView7, imageView, textView8, switchCompat);
                                        return new ToggleViewHolder(switchRowBinding);
                                    }
                                } else {
                                    missingToggleId = com.vungle.ads.R.id.title;
                                }
                            } else {
                                missingToggleId = com.vungle.ads.R.id.icon;
                            }
                        } else {
                            missingToggleId = R.id.body;
                        }
                        throw new NullPointerException("Missing required view with ID: " + view7.getResources().getResourceName(missingToggleId));
                    }

                    // The time row needs an icon, a title and a value.
                    if (index == 3) {
                        View viewTime = layoutInflater.inflate(R.layout.setting_item_time, parent, false);
                        ImageView timeIcon = (ImageView)ViewBindings.findChildViewById(viewTime, com.vungle.ads.R.id.icon);
                        if (timeIcon != null) {
                            TextView timeTitle = (TextView)ViewBindings.findChildViewById(viewTime, com.vungle.ads.R.id.title);
                            if (timeTitle != null) {
                                // The reported id moves to `value` only once icon and title are
                                // both found; a title miss keeps the default title id.
                                missingTitleId = R.id.value;
                                TextView timeValue = (TextView)ViewBindings.findChildViewById(viewTime, R.id.value);
                                if (timeValue != null) {
                                    LinearLayout timeLayout = (LinearLayout)viewTime;
                                    CalendarItemBinding timeItemBinding = new CalendarItemBinding(timeLayout, timeIcon, timeTitle, timeValue, 8);
                                    return new SectionViewHolder(timeItemBinding);
                                }
                            }
                        } else {
                            missingTitleId = com.vungle.ads.R.id.icon;
                        }
                        throw new NullPointerException("Missing required view with ID: " + viewTime.getResources().getResourceName(missingTitleId));
                    }

                    if (index == 4) {
                        View view8 = layoutInflater.inflate(R.layout.setting_item_link, parent, false);
                        ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view8, com.vungle.ads.R.id.icon);
                        if (imageView1 != null) {
                            TextView textView9 = (TextView)ViewBindings.findChildViewById(view8, com.vungle.ads.R.id.title);
                            if (textView9 != null) {
                                LinearLayout linearLayout2 = (LinearLayout)view8;
                                ListRowBinding listRowBinding = new ListRowBinding(linearLayout2, imageView1, textView9, 2);
                                return new SwitchViewHolder(listRowBinding);
                            }
                        } else {
                            missingTitleId = com.vungle.ads.R.id.icon;
                        }
                        throw new NullPointerException("Missing required view with ID: " + view8.getResources().getResourceName(missingTitleId));
                    }

                    // The info row is built for type 5 and for any settings type not matched
                    // above; it needs body, icon and title.
                    View view9 = layoutInflater.inflate(R.layout.setting_item_info, parent, false);
                    TextView textView10 = (TextView)ViewBindings.findChildViewById(view9, R.id.body);
                    if (textView10 != null) {
                        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view9, com.vungle.ads.R.id.icon);
                        if (imageView2 != null) {
                            TextView textView11 = (TextView)ViewBindings.findChildViewById(view9, com.vungle.ads.R.id.title);
                            if (textView11 != null) {
                                ConstraintLayout constraintLayout4 = (ConstraintLayout)view9;
                                CalendarItemBinding calendarItemBinding = new CalendarItemBinding(constraintLayout4, textView10, imageView2, textView11, 7);
                                return new TitleViewHolder(calendarItemBinding);
                            }
                        } else {
                            missingTitleId = com.vungle.ads.R.id.icon;
                        }
                    } else {
                        missingTitleId = R.id.body;
                    }
                    throw new NullPointerException("Missing required view with ID: " + view9.getResources().getResourceName(missingTitleId));
                }

                // Section titles need only a title child under a `ConstraintLayout` root.
                View view10 = layoutInflater.inflate(R.layout.setting_item_section_title, parent, false);
                TextView textView12 = (TextView)ViewBindings.findChildViewById(view10, com.vungle.ads.R.id.title);
                if (textView12 == null) {
                    throw new NullPointerException("Missing required view with ID: " + view10.getResources().getResourceName(com.vungle.ads.R.id.title));
                }

                ConstraintLayout constraintLayout5 = (ConstraintLayout)view10;
                SimpleTextBinding simpleTextBinding1 = new SimpleTextBinding(constraintLayout5, textView12, 2);
                return new LinkViewHolder(simpleTextBinding1);
            }
        }

        // Any mode other than 0 to 4 builds the selection rows: type 0 is the description row and
        // every other type is the toggleable game row.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater1 = LayoutInflater.from(this.context);
        // Only the description child is needed here; it is wrapped in a `HeaderViewHolder`, so
        // `onBindViewHolder` leaves it unbound.
        if (index == 0) {
            View view11 = layoutInflater1.inflate(R.layout.setting_daily_games_description_item, parent, false);
            TextView textView13 = (TextView)ViewBindings.findChildViewById(view11, R.id.description);
            if (textView13 == null) {
                throw new NullPointerException("Missing required view with ID: " + view11.getResources().getResourceName(R.id.description));
            }

            LinearLayout linearLayout3 = (LinearLayout)view11;
            StatusBarBinding statusBarBinding1 = new StatusBarBinding(linearLayout3, textView13, 1);
            return new HeaderViewHolder(statusBarBinding1);
        }

        View view12 = layoutInflater1.inflate(R.layout.setting_daily_games_item, parent, false);
        ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view12, com.vungle.ads.R.id.icon);
        if (imageView3 != null) {
            TextView textView14 = (TextView)ViewBindings.findChildViewById(view12, R.id.name);
            if (textView14 != null) {
                SwitchCompat switchCompat1 = (SwitchCompat)ViewBindings.findChildViewById(view12, R.id.toggle);
                if (switchCompat1 != null) {
                    TextView textView15 = (TextView)ViewBindings.findChildViewById(view12, R.id.type);
                    if (textView15 != null) {
                        LinearLayout linearLayout4 = (LinearLayout)view12;
                        SwitchRowBinding switchRowBinding1 = new SwitchRowBinding(linearLayout4, imageView3, textView14, switchCompat1, textView15);
                        return new SelectionViewHolder(switchRowBinding1);
                    }
                    // Set only when icon, name and toggle were all found and `type` is missing. A
                    // missing toggle keeps the default toggle id.
                    missingToggleId = R.id.type;
                }
            } else {
                missingToggleId = R.id.name;
            }
        } else {
            missingToggleId = com.vungle.ads.R.id.icon;
        }

        // Reports the first missing child among icon, name, toggle and type, in that lookup order.
        throw new NullPointerException("Missing required view with ID: " + view12.getResources().getResourceName(missingToggleId));
    }

    /**
     * Swaps the list reference and nothing else, so the list given is the one later read by
     * `getItemCount`, `getItemViewType` and `onBindViewHolder`. A null list throws a
     * NullPointerException.
     */
    public final void setItems(List items) {
        switch (this.mode) {
            case 2: {
                Intrinsics.checkNotNullParameter(items, "<set-?>");
                this.items = items;
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(items, "<set-?>");
                this.items = items;
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(items, "<set-?>");
                this.items = items;
                return;
            }
            // Modes 0, 1, 5 and any other value share this branch. The behaviour is the same as
            // the numbered cases: a null check, then assignment.
            default: {
                Intrinsics.checkNotNullParameter(items, "<set-?>");
                this.items = items;
            }
        }
    }
}
