package app.databinding

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.xmlpull.v1.XmlPullParser
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dravano.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/** Every layout of the app's binding mapper inflates through DataBindingUtil into the binding class the mapper names for it. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /** Layout name -> binding class, as the mapper's cases give them ("layout/NAME_0" -> new Class(...)). */
    private fun mapperTable(): Map<String, String> {
        val root = listOf("src/main/java", "../src/main/java").map(::File).first { it.isDirectory }
        val case = Regex("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{?\\s*(?://[^\\n]*\\n\\s*)*return new ([\\w.]+)\\(")
        return listOf("com/app/dravano/DataBinderMapperImpl.java", "app/databinding/AddedLayoutsMapper.java")
            .flatMap { case.findAll(File(root, it).readText()).toList() }
            .associate { it.groupValues[1] to it.groupValues[2].substringAfterLast('.') }
    }

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val table = mapperTable()
        assertTrue("layouts named by the mappers: ${table.size}", table.size > 620)
        // The league's navigation host starts screens that take their view models from FantasyActivity's injecting
        // factory: those two layouts inflate in FantasyActivityTest, in their own activity.
        val failures = (table - setOf("activity_fantasy", "content_fantasy")).mapNotNull { (layout, binding) ->
            try {
                // Layouts that hold fragments inflate only in an activity, as the app's screens do; one each, as fragment ids repeat.
                val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
                val inflater = context.layoutInflater
                val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                // A <merge> layout (several roots) inflates only into a parent, as its widget does.
                val merge = context.resources.getLayout(id).use { xml -> generateSequence { xml.next() }.first { it == XmlPullParser.START_TAG }; xml.name == "merge" }
                val bound: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, ConstraintLayout(context), merge)
                if (bound?.javaClass?.simpleName == binding) null else "$layout: got ${bound?.javaClass?.simpleName}, mapper names $binding"
            } catch (e: Throwable) {
                "$layout: ${e.javaClass.simpleName}: ${e.message?.lineSequence()?.first()} ${generateSequence(e.cause) { it.cause }.lastOrNull()?.message ?: ""}"
            }
        }
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
