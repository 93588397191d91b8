/*
 * Shows a one-column list of fourteen languages, marks the one saved under "My_Language" in the
 * "settings" preferences, and keeps the user's current pick in selectedLanguage. The tick button
 * passes this activity to LanguageSaveClick, which can read that public field. When
 * AppClass.isPurchased returns false, a native ad is placed in the ad container, using
 * NativeAdHelper.nativeAd if present and otherwise cachedNativeAd, and then another load is
 * requested. The ad card's visibility depends only on network state.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdsUtils
import app.ads.NativeAdHelper
import app.listeners.LanguageSaveClick
import base.BaseActivity
import binding.ActivityLanguageBinding
import com.google.android.gms.ads.nativead.NativeAdView
import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass
import crown.allvideodownloader.video.downloader.free.mp4mp3.R
import language.Language
import language.LanguageAdapter

class LanguageActivity : BaseActivity() {

    /**
     * Each item's position in this list is the position the adapter callback reports.
     */
    private var languages = ArrayList<Language>()
    @JvmField
    var selectedLanguage: String? = ""
    lateinit var adapter: LanguageAdapter
    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }

    lateinit var binding: ActivityLanguageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsUtils.logOncePerActivity(this, "Language_Screen")



        binding.tickBtn.setOnClickListener(
            LanguageSaveClick(
                this@LanguageActivity
            )
        )

        if (AppClass.isPurchased(this) == false) {
            if (NativeAdHelper.nativeAd != null) {
                val adView = layoutInflater.inflate(
                    R.layout.language_large_native,
                    null
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(NativeAdHelper.nativeAd!!, adView)
                binding.nativeAdView.removeAllViews()
                binding.nativeAdView.addView(adView)

                // Each ad path sets its own request count before loading again: 2 here and 1 for
                // the cached ad.
                NativeAdHelper.adRequestCount = 2
                NativeAdHelper.loadNativeAd(this)
            } else if (NativeAdHelper.cachedNativeAd != null) {
                val adView = layoutInflater.inflate(
                    R.layout.language_large_native,
                    null
                ) as NativeAdView
                NativeAdHelper.populateNativeAdView(
                    NativeAdHelper.cachedNativeAd!!,
                    adView
                )
                binding.nativeAdView.removeAllViews()
                binding.nativeAdView.addView(adView)

                NativeAdHelper.adRequestCount = 1
                NativeAdHelper.loadNativeAd(this)
            }


        }
        // The card is shown whenever the network is up, even when no ad view was added above.
        if (!AdsUtils.isNetworkAvailable(this)) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
        }


        languages.add(Language("English", R.drawable.english, "en"))
        languages.add(Language("French", R.drawable.france, "fr"))
        languages.add(Language("Arabic", R.drawable.saudia_flag, "ar"))
        languages.add(Language("Spanish", R.drawable.spainish_flag, "es"))
        languages.add(Language("German", R.drawable.german_flag, "de"))
        languages.add(Language("Russian", R.drawable.russia_flag, "ru"))
        languages.add(Language("Italian", R.drawable.italy_flag, "it"))
        languages.add(Language("Romanian", R.drawable.romanian_flag, "ro"))
        languages.add(Language("Hindi", R.drawable.indian_flag, "hi"))
        languages.add(Language("Hungarian", R.drawable.hungarian_flag, "hu"))
        languages.add(Language("Japanese", R.drawable.japan_flag, "ja"))
        languages.add(Language("Malay", R.drawable.malay_flag, "ms"))
        languages.add(Language("Portuguese", R.drawable.portugal_falg, "pt"))
        languages.add(Language("Tamil", R.drawable.tamil_flag, "ta"))
        selectedLanguage =
            getSharedPreferences("settings", MODE_PRIVATE).getString("My_Language", "")
        // Only the first item whose key equals the stored value is marked. For example, a stored
        // "de" marks German at index 4. An empty or unknown stored value marks nothing.
        for (i in languages.indices) if (languages[i].key== selectedLanguage) {
            languages[i].selected = true
            break
        }

        adapter = LanguageAdapter(
            languages,
            this,
            object : LanguageAdapter.OnLanguageSelectedListener {
                // Clearing every flag before setting one leaves exactly one selected row. For
                // example, tapping position 2 sets selectedLanguage to "ar". The adapter field is
                // already assigned by the time a tap arrives.
                override fun onLanguageSelected(position: Int) {
                    for (i in languages.indices) languages[i].selected = false
                    languages[position].selected = true
                    selectedLanguage = languages[position].key
                    // The whole list is redrawn because both the old and the new row change.
                    adapter.notifyDataSetChanged()
                }

            })

        binding.recyc.isNestedScrollingEnabled = true
        binding.recyc.setHasFixedSize(false)
        // A span count of 1 gives a single column.
        binding.recyc.layoutManager = GridLayoutManager(this, 1)
        binding.recyc.adapter = adapter

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}
