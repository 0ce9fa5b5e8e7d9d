/*
 * toLoginResult maps the GraphQL LoginResult fragment to the model only when both tokens are
 * present; a missing token on either side gives null.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoginResultMapperTest {
    @Test
    fun aLoginCountsOnlyWithBothTokens() {
        assertEquals(
            cc.frontrow.creator.data.model.user.LoginResult("access", "socket"),
            LoginResult("access", "socket").toLoginResult(),
        )
        assertNull(LoginResult("access", null).toLoginResult())
        assertNull(LoginResult(null, "socket").toLoginResult())
    }
}
