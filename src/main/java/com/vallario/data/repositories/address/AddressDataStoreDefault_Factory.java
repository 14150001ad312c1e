/*
 * Builds AddressDataStoreDefault with no dependencies; create() always returns one shared factory
 * kept in a holder class that the JVM initializes on first use, while each get() still makes a new
 * data store.
 */
package com.vallario.data.repositories.address;

import dagger.internal.Factory;

public final class AddressDataStoreDefault_Factory implements Factory<AddressDataStoreDefault> {
	@Override
	public AddressDataStoreDefault get() {
		return newInstance();
	}

	public static AddressDataStoreDefault_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static AddressDataStoreDefault newInstance() {
		return new AddressDataStoreDefault();
	}

	private static final class InstanceHolder {
		private static final AddressDataStoreDefault_Factory INSTANCE = new AddressDataStoreDefault_Factory();
	}
}
