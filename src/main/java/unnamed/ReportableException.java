/*
 * Log handler that is always enabled and requests a crash report for each message it handles.
 * handle returns false on every call.
 */
package unnamed;

class ReportableException extends LogHandler {

    ReportableException(final LogManager owner, final String formatDescr) {
        super(formatDescr);

        this.owner = owner;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handle(final String textId, final String displayName, final LogLevel logLevel,
        final String message,
        final StackTraceElement[] stackTrace) {
        CrashReporter.requestReport();
        return false;
    }

    final LogManager owner;
}
