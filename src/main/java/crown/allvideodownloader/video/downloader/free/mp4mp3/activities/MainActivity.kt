/*
 * Main screen that hosts fragments in one frame, with a side drawer and a bottom navigation bar.
 * onCreate builds the layout, asks for notification and storage permissions where the API level
 * needs them, and picks the first fragment from the "value" extra. It then wires the click
 * listeners and finally runs handleIntent, so a shared text link wins over that first choice.
 * Every screen change goes through showFragment, which keeps one instance per fragment class and
 * puts every class except HomeFragment on the back stack. Back presses use that stack to return to
 * Home before closing the drawer or offering to exit.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.ads.AdsUtils
import app.bookmarks2.DownloadsCompletedFragment
import app.bookmarks2.HomeFragment
import app.listeners.DialogDismissClick
import app.listeners.DialogExitAppClick
import app.listeners.DrawerCloseClick
import app.listeners.DrawerInappLargeClick
import app.listeners.DrawerInappProClick
import app.listeners.DrawerToggleClick
import app.listeners.PremiumButtonClick
import app.listeners.QrScannerLaunchClick
import app.listeners.ScreenRecorderLaunchClick
import binding.ActivityMainBinding
import callbacks.PermissionResultCallback
import com.google.android.material.navigation.NavigationView
import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass
import crown.allvideodownloader.video.downloader.free.mp4mp3.R
import navigation.BottomNavItemSelectClick
import navigation.NavigationItemSelectClick

class MainActivity : AppCompatActivity() {
    /**
     * lastExtraKey lives in the companion object, so all instances share it; onCreate overwrites
     * it with each extra key it walks.
     */
    companion object {
        @JvmField
        var lastExtraKey = ""
    }

    lateinit var binding: ActivityMainBinding

    @JvmField
    var drawerLayout: DrawerLayout? = null
    @JvmField
    var navigationView: NavigationView? = null


    /**
     * Requested only on API 23 to 29, which is the range onCreate checks.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * onCreate sets this to "" plus the "value" extra, so a missing extra gives the text "null"
     * rather than null.
     */
    var intentValue = "wel"

    /**
     * Registered as a property so the launcher exists before the activity starts, which
     * registerForActivityResult requires; the grant result goes to PermissionResultCallback.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this)
        )
    /**
     * Holds the class name of the last fragment passed to showFragment; the starting "home" is not
     * such a name.
     */
    var currentFragment = "home"

    override fun onBackPressed() {
        // Only non-Home fragments are put on the back stack, so a non-empty stack means another
        // screen is showing; popping it and showing Home returns to the reused Home instance.
        if (supportFragmentManager.backStackEntryCount > 0) {

            supportFragmentManager.popBackStack()
            showFragment(HomeFragment())
            binding.bottomNavView.selectedItemId = R.id.navigation_home
        } else if (drawerLayout != null && navigationView != null && drawerLayout!!.isDrawerOpen(navigationView!!)) {
            drawerLayout!!.closeDrawer(navigationView!!)
        } else {
            // With no stack entry and no open drawer, back asks before leaving instead of
            // finishing at once.
            showExitDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdsUtils.logOncePerActivity(this, "Main_Screen")
        intentValue = "" + intent!!.getStringExtra("value")

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        drawerLayout = binding.drawerLayout
        navigationView = binding.navView


        binding.menuIcon.setOnClickListener(DrawerToggleClick(this))
        // This local shadows the intentValue field and keeps the raw extra, so a missing extra is
        // null and not "delete".
        val intentValue = intent.getStringExtra("value")

        Log.d("wsxcdeqaz", "" + intentValue)
        if (intentValue == "delete") {

            showFragment(DownloadsCompletedFragment())
            binding.bottomNavView.selectedItemId = R.id.nav_down
        } else {
            // Clears the shared HomeFragment.sharedLink before showing Home; handleIntent sets it
            // again when a text share arrives.
            showFragment(HomeFragment().also { HomeFragment.sharedLink = "" })
        }

        binding.bottomNavView.setOnNavigationItemSelectedListener(BottomNavItemSelectClick(this))

        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // After the loop, lastExtraKey holds whichever key the bundle's key set yields last.
        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                lastExtraKey = key
                val value = intent.extras!!
                    .getString(lastExtraKey)
                if (lastExtraKey == Intent.EXTRA_TEXT) {
                    val text = intent.extras!!
                        .getString(lastExtraKey)
                }
            }
        }

        // Covers API 23 to 29 inclusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val permissionsList: ArrayList<String> = ArrayList<String>()
            for (permission_str in permissions) {
                if (ContextCompat.checkSelfPermission(this, permission_str) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permission_str)
                }
            }
            if (permissionsList.isNotEmpty()) {

                val permission_arr = permissionsList.toTypedArray()
                ActivityCompat.requestPermissions(this, permission_arr, 0)
            }
        }


        binding.navView.setNavigationItemSelectedListener(NavigationItemSelectClick(3, this))
        binding.btnPremium.setOnClickListener(PremiumButtonClick(this))

        // Header view 0 holds the drawer's icon row, and each icon gets its own listener.
        val view = binding.navView.getHeaderView(0)
        view.findViewById<ImageView>(R.id.close_drawer)
            .setOnClickListener(DrawerCloseClick(this))
        view.findViewById<ImageView>(R.id.imageView_unlock_feature)
            .setOnClickListener(DrawerInappLargeClick(this))
        view.findViewById<ImageView>(R.id.crown_menu)
            .setOnClickListener(DrawerInappProClick(this))
        view.findViewById<ImageView>(R.id.screen_recorder_id)
            .setOnClickListener(ScreenRecorderLaunchClick(this))
        view.findViewById<ImageView>(R.id.qr_scanner_id)
            .setOnClickListener(QrScannerLaunchClick(this))
        // Runs last, so for a text share Home is shown again with the link. Because Home is tagged
        // by class name, the instance added a few lines above is reused and the new HomeFragment
        // object is dropped.
        handleIntent(intent)
    }

    /**
     * setIntent is not called, so getIntent still returns the launching intent; only handleIntent
     * sees the new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    fun showFragment(fragment: Fragment) {
        // The tag is the class name, so each fragment class maps to one tag and at most one added
        // instance.
        val tag = fragment.javaClass.name
        currentFragment = tag
        // A commit still pending (onCreate's Home, onBackPressed's pop) runs first, so the primary
        // and tag lookups below see it.
        supportFragmentManager.executePendingTransactions()
        val tr = supportFragmentManager.beginTransaction()

        // Hides whatever is showing now. If that is the target itself, the show call below in the
        // same transaction makes it visible again.
        supportFragmentManager.primaryNavigationFragment?.let {
            tr.hide(it)
        }

        // Reuse the fragment already added under this tag, if any
        var target = fragment
        val existing = supportFragmentManager.findFragmentByTag(tag)
        if (existing == null) {
            tr.add(R.id.nav_host_frame, fragment, tag)
        } else {
            tr.show(existing)
            target = existing
        }
        tr.setPrimaryNavigationFragment(target)
        tr.setReorderingAllowed(true)

        // Example: Home then downloads leaves one stack entry, "DownloadsCompletedFragment", and
        // back pops it and shows Home.
        if (tag != HomeFragment::class.java.name) {
            tr.addToBackStack(tag)
        }
        // Does not throw if called after onSaveInstanceState, but the change can then be lost on
        // restore.
        tr.commitAllowingStateLoss()
    }

    fun showExitDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.exit_from_app_dialog)
        val textView = dialog.findViewById<TextView>(R.id.text)
        textView.text = getString(R.string.do_you_want_exit)
        val nativeAdView = dialog.findViewById<FrameLayout>(R.id.nativeAdView)
        // The native ad slot is hidden for every user.
        nativeAdView.setVisibility(View.GONE)

        if (AppClass.isPurchased(this) == false) {
        }
        val yes = dialog.findViewById<TextView>(R.id.yes)
        val no = dialog.findViewById<TextView>(R.id.no)
        // "No" only dismisses the dialog; "yes" hands the dialog and activity to
        // DialogExitAppClick.
        no.setOnClickListener(DialogDismissClick(dialog))
        yes.setOnClickListener(DialogExitAppClick(dialog, this))
        dialog.show()
    }


    fun handleIntent(intent: Intent) {
        // Only ACTION_SEND intents of type text/plain are acted on; others are ignored.
        if (Intent.ACTION_SEND == intent.action && intent.type != null) {
            if ("text/plain" == intent.type) {
                val recievedSharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                val sharedUri = intent.data
                if (recievedSharedText != null) {
                    Log.d("YourActivity", "Received text: $recievedSharedText")

                    // sharedLink is set on the HomeFragment class before showFragment runs, so a
                    // reused Home instance can also read it.
                    showFragment(HomeFragment().also { HomeFragment.sharedLink = recievedSharedText })

                }
                // A shared URI is only logged and changes no screen.
                if (sharedUri != null) {
                    Log.d("YourActivity", "Received URI: $sharedUri")
                }
            }
        }
    }
}
