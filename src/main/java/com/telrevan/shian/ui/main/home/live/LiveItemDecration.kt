package com.telrevan.shian.ui.main.home.live

import com.telrevan.shian.ui.store.ProductListItemDecoration

/**
 * Spacing for the live list: the half-width replay cards get 15dp at the outer edges, 10dp between
 * the columns and 16dp above. Full-width rows (header, titles, live and reserved courses) set their
 * own margins and get none.
 */
class LiveItemDecration : ProductListItemDecoration(topDp = 16)
