package app.text.layout;

/**
 * Autofill as the text layer uses it; AutofillBinder gives it through the platform's manager.
 */
public interface AutofillSupport {
}
