package errors

import com.vallario.domain.exception.validation.EmptyEmailException
import com.vallario.domain.exception.validation.TelephoneEmptyException
import com.vallario.domain.exception.validation.TelephoneInvalidException
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMapperTest {

    /** A form's telephone errors name the telephone field, as its email errors name the email field. */
    @Test
    fun telephoneErrorsNameTheTelephoneField() {
        assertEquals(listOf("telephone", "telephone", "email_address"),
            listOf(TelephoneEmptyException(), TelephoneInvalidException(), EmptyEmailException()).map { ErrorMapper.mapToErrorData(it).prefixId })
    }
}
