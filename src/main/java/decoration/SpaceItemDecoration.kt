package decoration

import recycler.GridSpacingItemDecoration

/**
 * Spacing px between the cells of a grid of spanCount columns.
 */
class SpaceItemDecoration(spanCount: Int, spacing: Int) : GridSpacingItemDecoration(spanCount, spacing)
