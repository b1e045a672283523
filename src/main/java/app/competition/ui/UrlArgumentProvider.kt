/*
 * Supplies the lazy url of CompetitionRulesFragment from its arguments, or null when absent.
 */
package app.competition.ui


internal class UrlArgumentProvider(private val fragment: CompetitionRulesFragment) :
    Function0<String?> {
    override fun invoke(): String? {
        return fragment.arguments?.getString(CompetitionRulesFragment.ARG_URL)
    }
}
