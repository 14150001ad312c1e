/*
 * Pairs a country code with a store name, as Gson builds it from the forceLocaleToStore array.
 * Equality and hash code use the country code alone, so two entries with the same country but
 * different stores are equal.
 */
package com.jd.vallario.config;

import java.util.Objects;

public class ForceStore {
  private String countryCode;
  private String store;

  public ForceStore(final String countryCode, final String store) {
    this.countryCode = countryCode;
    this.store = store;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ForceStore)) return false;

    final ForceStore comparedItem = (ForceStore) obj;

    return getCountryCode().equals(comparedItem.getCountryCode());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getCountryCode());
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getStore() {
    return store;
  }
}
