/*
 * Wraps an existing AppCompatDelegate and passes each call on to it, adding behaviour only in
 * attachBaseContext2, onCreate and onDestroy. attachBaseContext2 passes the context returned by
 * the wrapped delegate through Crowdin.wrapContext. onCreate and onDestroy put this wrapper,
 * rather than the wrapped delegate, into AppCompat's record of active delegates. All real state
 * lives in the wrapped delegate, and the wrapper keeps none of its own.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import com.crowdin.platform.Crowdin

class CrowdinDelegate(superDelegate: AppCompatDelegate) : AppCompatDelegate() {

    /**
     * Every override reads from or writes to this delegate. It is set at construction and never
     * replaced.
     */
    val delegate: AppCompatDelegate = superDelegate

    override fun requestWindowFeature(featureId: Int): Boolean =
        delegate.requestWindowFeature(featureId)

    override fun hasWindowFeature(featureId: Int): Boolean =
        delegate.hasWindowFeature(featureId)

    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        delegate.createView(parent, name, context, attrs)

    override fun setHandleNativeActionModesEnabled(enabled: Boolean) {
        delegate.setHandleNativeActionModesEnabled(enabled)
    }

    override fun isHandleNativeActionModesEnabled(): Boolean =
        delegate.isHandleNativeActionModesEnabled

    override fun setContentView(resId: Int) {
        delegate.setContentView(resId)
    }

    override fun setContentView(v: View?) {
        delegate.setContentView(v)
    }

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) {
        delegate.setContentView(v, lp)
    }

    override fun setLocalNightMode(mode: Int) {
        delegate.setLocalNightMode(mode)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        delegate.setSupportActionBar(toolbar)
    }

    override fun setTheme(themeResId: Int) {
        delegate.setTheme(themeResId)
    }

    override fun setTitle(title: CharSequence?) {
        delegate.setTitle(title)
    }

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
        delegate.startSupportActionMode(callback)

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) {
        delegate.addContentView(v, lp)
    }

    override fun applyDayNight(): Boolean =
        delegate.applyDayNight()

    /**
     * Order matters here. The wrapped delegate first applies its own setup to the base context,
     * and Crowdin then wraps that result, so Crowdin's wrapper is the outermost layer of the
     * returned context.
     */
    override fun attachBaseContext2(context: Context): Context {
        val updatedContext = delegate.attachBaseContext2(context)
        // Let Crowdin wrap the context produced by the wrapped delegate
        return Crowdin.wrapContext(updatedContext)
    }

    override fun <T : View?> findViewById(id: Int): T? =
        delegate.findViewById<T>(id)

    override fun getContextForDelegate(): Context? =
        delegate.contextForDelegate

    override fun getSupportActionBar(): ActionBar? =
        delegate.supportActionBar

    override fun getLocalNightMode(): Int =
        delegate.localNightMode

    override fun getMenuInflater(): MenuInflater =
        delegate.menuInflater

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? =
        delegate.drawerToggleDelegate

    override fun installViewFactory() {
        delegate.installViewFactory()
    }

    override fun invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        delegate.onConfigurationChanged(newConfig)
    }

    /**
     * The wrapped delegate's onCreate runs first. The two calls after it then leave this wrapper
     * in the record of active delegates in place of the wrapped one, so updates AppCompat sends to
     * active delegates arrive here and are passed on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)

        // Track this wrapper as the active delegate instead of the wrapped one
        removeActivityDelegate(delegate)
        addActiveDelegate(this)
    }

    override fun onDestroy() {
        delegate.onDestroy()

        // Removes the wrapper registered in onCreate. Without this, the record would keep pointing
        // at a destroyed delegate.
        removeActivityDelegate(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        delegate.onPostResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        delegate.onSaveInstanceState(outState)
    }

    override fun onStart() {
        delegate.onStart()
    }

    override fun onStop() {
        delegate.onStop()
    }
}
