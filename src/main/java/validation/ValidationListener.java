package validation;

import address.AddressLine1Callback;
import address.AddressLine2Callback;
import county.CountyCallback;
import postcode.PostcodeCallback;
import town.TownCallback;

/**
 * Validation listener that comprises of various validation callbacks
 */
public interface ValidationListener extends AddressLine1Callback,
                                            AddressLine2Callback,
                                            TownCallback,
                                            CountyCallback,
                                            PostcodeCallback
{

}
