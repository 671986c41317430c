package content

import android.content.Context
import androidx.core.content.ContextCompat

/** Resolves a colour resource against a context. */
object ContextColors {
    /**
     * Returns the colour as an int, resolved with the context's theme. An unknown id throws
     * Resources.NotFoundException.
     */
    fun resolve(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)
}
