package com.jd.vallario.ui.storelocator.storedetails;

/**
 * A store details screen (Google or Huawei maps) as its activity asks it about location
 * permission.
 */
public interface StoreDetailsViewListener {
    boolean hasLocationPermission();

    boolean isLocationPermissionChanged();
}
