// Stand-in for the system compat layer's error: thrown when a compat call is not supported.
package compaterror;

public class UnsupportedApiException extends Exception {
}
