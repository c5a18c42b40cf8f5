package ads.common

/**
 * The ad helpers' name for the app's page-state provider; one type for both.
 */
typealias PageStateProvider = pagestate.PageStateProvider
