package app.bracket2;

/**
 * Injects the fields of a BracketPredictionDialog; the fragment component implements it.
 */
public interface BracketPredictionDialogInjector {
    void injectBracketPredictionDialog(BracketPredictionDialog bracketPredictionDialog);
}
