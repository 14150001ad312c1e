/*
 * Store details fragment that adds nothing to BaseStoreDetailsFragment.
 */
package com.jd.vallario.ui.storelocator.storedetails

class StoreDetailsFragment : BaseStoreDetailsFragment()
