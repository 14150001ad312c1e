package validation;

import com.vallario.domain.common.validation.validators.addressline.AddressLine1ValidationCallback;
import com.vallario.domain.common.validation.validators.addressline.AddressLine2ValidationCallback;
import com.vallario.domain.common.validation.validators.county.CountyValidationCallback;
import postcode.PostcodeCallback;
import com.vallario.domain.common.validation.validators.town.TownValidationCallback;

/**
 * Validation listener that comprises of various validation callbacks
 */
public interface ValidationListener extends AddressLine1ValidationCallback,
                                            AddressLine2ValidationCallback,
                                            TownValidationCallback,
                                            CountyValidationCallback,
                                            PostcodeCallback
{

}
