package unnamed;

public final class ErrorWrapper extends RuntimeException {

  public final transient FailureInfo error;

  public ErrorWrapper(FailureInfo error) {
    this.error = error;
  }

  // No stack trace is captured for this exception.
  @Override public final Throwable fillInStackTrace() {
    return this;
  }

  /**
   * Message comes from the wrapped error, so a null error yields the text "null".
   */
  @Override public final String getLocalizedMessage() {
    return String.valueOf(error);
  }
}
