/*
 * Handles toggling one game in the selection list. Turning a game on is stored at once. Turning
 * one off is stored only if more than three games are active and the remaining ones cover at least
 * three categories; otherwise the list is reloaded and an event is posted.
 */
package app.route.viewmodel

internal suspend fun itemSelectionJob(
    viewModel: RouteViewModel,
    data: ItemSelection
) {
    viewModel.statusEvents.postValue(Unit)
    if (data.enabled) {
        viewModel.applySelection(data)
        return
    }
    val list = viewModel.dataSource.getActiveObviVia()
    // With three or fewer active games, the switch-off is undone by reloading the list.
    if (list.size <= 3) {
        viewModel.loadItems()
        viewModel.selectEvents.postValue(Unit)
        return
    }
    val activeCategories = list.filterNot {
        it.id == data.id
    }.map {
        it.id.category
    }.toSet()
    // For example, if the other active games span only two categories, resetEvents posts those
    // two.
    if (activeCategories.size >= 3) {
        viewModel.applySelection(data)
        return
    }
    viewModel.loadItems()
    viewModel.resetEvents.postValue(activeCategories)
}
