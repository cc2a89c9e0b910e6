// Stand-in for the account SDK's error message base class (common.error, not served by any
// registry); the app's ErrorMessages extends it and uses none of its members.
package common.error;

public class BaseErrorMessages {
}
