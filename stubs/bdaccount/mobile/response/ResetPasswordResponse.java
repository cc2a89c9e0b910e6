// Stand-in for the account SDK's ResetPassword response (bdaccount.mobile.response, not served by any
// registry); its callers read nothing from it.
package bdaccount.mobile.response;

public class ResetPasswordResponse {
}
