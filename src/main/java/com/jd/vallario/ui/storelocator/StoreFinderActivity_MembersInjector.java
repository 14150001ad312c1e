package com.jd.vallario.ui.storelocator;

import com.vallario.data.common.NetworkStatus;

import dagger.MembersInjector;

/**
 * Sets the fields that StoreFinderActivity takes from the component; the component calls these.
 */
public abstract class StoreFinderActivity_MembersInjector implements MembersInjector<StoreFinderActivity> {
  public static void injectNetworkStatus(StoreFinderActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
