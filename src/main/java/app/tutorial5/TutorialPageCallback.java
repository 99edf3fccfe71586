package app.tutorial5;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Pair;

/**
 * The tutorial pager's page listener (TutorialViewModel.pageCallback, registered by the tutorial
 * screen on its ViewPager2): the shown page becomes the model's current page, the page label shows
 * "page / pageCount", the next button shows before the last page and the start button on it.
 */
public final class TutorialPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TutorialViewModel viewModel;

    public TutorialPageCallback(TutorialViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        TutorialViewModel viewModel = this.viewModel;
        viewModel.currentPage = position;
        viewModel.pageNumber.setValue(new Pair(position + 1, viewModel.pageCount));
        boolean lastPage = position >= viewModel.pageCount - 1;
        viewModel.nextButtonVisible.setValue(!lastPage);
        viewModel.startButtonVisible.setValue(lastPage);
    }
}
