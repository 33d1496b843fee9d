/*
 * Displays selectable language rows from three parallel sources: names, codes and a TypedArray of
 * icons, kept as three lists that share indices. Construction copies the sources and reorders
 * them. When the adapter is opened from settings, construction also preselects the row whose code
 * equals currentLanguageCode and reports it at once through OnLanguageSelected. Tapping a
 * different row moves selectedPosition, redraws every row so only one shows the pressed background
 * and select icon, and reports the new choice. selectedPosition always indexes the reordered
 * lists, not the original arrays.
 */
package com.quasavia.hdbackgroundslivewallpaper.Adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quasavia.hdbackgroundslivewallpaper.R
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer
import com.quasavia.hdbackgroundslivewallpaper.databinding.LanguageNewBinding
import java.util.Locale

class LanguageAdapter(
    var context: Context,
    private val languageNames: Array<String>,
    private val languageCodes: Array<String>,
    private val languageIcons: TypedArray,
    private val currentLanguageCode: String,
    private val onLanguageSelected: OnLanguageSelected,
    private val isComeFromSetting: Boolean
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * The cast requires context to be an Activity; any other Context throws ClassCastException
     * during construction.
     */
    private val myActivity = context as Activity
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition: Int = -1
    /**
     * Index i in iconList, names and codes describes the same language; reorderLanguages replaces
     * all three together to keep that true.
     */
    private val iconList = mutableListOf<Int>()
    private var names: MutableList<String> = mutableListOf()
    private var codes: MutableList<String> = mutableListOf()

    interface OnLanguageSelected {
        fun onLanguageSelected(languageCode: String, languageName: String, iconResId: Int)
    }

    init {
        for (i in 0 until languageIcons.length()) {
            // getResourceId returns the fallback 0 for an entry that holds no resource id. The
            // icon count follows languageIcons.length(), not the number of names.
            iconList.add(languageIcons.getResourceId(i, 0))
        }

        names = languageNames.toMutableList()
        codes = languageCodes.toMutableList()




        // Must run before the saved-code lookup so that savedIndex refers to the order shown on
        // screen.
        reorderLanguages()

        // When the adapter is not opened from settings, nothing is preselected and no callback
        // fires. When it is, the callback runs inside the constructor, so the receiver must be
        // ready before the adapter is created.
        if (isComeFromSetting) {
            val savedIndex = codes.indexOf(currentLanguageCode)
            if (savedIndex != -1) selectedPosition = savedIndex
            if (selectedPosition != -1) {
                onLanguageSelected.onLanguageSelected(
                    codes[selectedPosition],
                    names[selectedPosition],
                    iconList[selectedPosition]
                )
            }
        }

    }

    inner class ViewHolder(private val binding: LanguageNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView() {
            HelperResizer.setSize(binding.languageConst, 999, 158, true)
            HelperResizer.setSize(binding.languageImg, 113, 113, true)
            HelperResizer.setSize(binding.languageMore, 60, 60, true)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindDataInView(position: Int) {
            // These values are read once at bind time and captured by the click listener below.
            val imageResourceIds = iconList[position]
            val textString = names[position]
            val language = codes[position]

            binding.languageImg.setImageResource(imageResourceIds)
            binding.languageTxt.text = textString

            if (position == selectedPosition) {
                binding.languageConst.setBackgroundResource(R.drawable.empty_bg_press)
                binding.languageMore.setImageResource(R.drawable.select)
            } else {
                binding.languageConst.setBackgroundResource(R.drawable.empty_bg_unpress)
                binding.languageMore.setImageResource(R.drawable.unselect)
            }

            binding.languageConst.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the callback is not
                // fired again.
                if (position != selectedPosition) {
                    Log.d("LanguageAdapter", "Selected position: $position")
                    selectedPosition = position
                    // A full refresh is needed because the previously selected row must also
                    // redraw as unselected; refreshing only this row would leave two highlights.
                    notifyDataSetChanged()
                    onLanguageSelected.onLanguageSelected(language, textString, imageResourceIds)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LanguageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sizing runs on every bind, not once per holder.
        holder.setUpView()
        holder.bindDataInView(position)
    }

    override fun getItemCount() = names.size

    // Orders the list as English, then the language of the user's country, then the rest alphabetically
    private fun reorderLanguages() {
        // Uses the network country, falling back to the default locale's country if the lookup
        // throws. Both are uppercased with Locale.ROOT so they match map keys such as "US".
        val countryCode = try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.networkCountryIso.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            Locale.getDefault().country.uppercase(Locale.ROOT)
        }

        // Several countries can map to one language; for example, "AE" and "SA" both give "ar".
        val countryLanguageMap = mapOf(
            "US" to "en", "GB" to "en",
            "FR" to "fr",
            "DE" to "de",
            "ES" to "es", "MX" to "es",
            "IN" to "hi",
            "MY" to "ms",
            "RU" to "ru",
            "KR" to "ko",
            "VN" to "vi",
            "TH" to "th",
            "CN" to "zh",
            "AE" to "ar", "SA" to "ar",
            "ID" to "id",
            "NL" to "nl",
            "JP" to "ja",
            "IT" to "it",
            "TR" to "tr",
            "PK" to "pa",
            "BE" to "nl",
            "BR" to "pt",
            "PT" to "pt",
            "CA" to "fr"
        )

        // For example, "CA" gives "fr", so the list becomes English, French, then the rest. An
        // unmapped country falls back to an empty code.
        val defaultLangCode = countryLanguageMap[countryCode] ?: ""

        // Indices come from names, so codes and iconList must be at least as long.
        val languageList = names.indices.map {
            Triple(names[it], codes[it], iconList[it])
        }

        // find keeps only the first match, while the filter below drops every entry with the
        // English or default code. Any further entries with those codes are removed.
        val englishFirst = languageList.find { it.second == "en" }
        // Excluding "en" stops English appearing twice when the country maps to English, as with
        // "GB".
        val defaultFirst = languageList.find { it.second == defaultLangCode && it.second != "en" }
        val sortedRest = languageList
            .filter { it.second != "en" && it.second != defaultLangCode }
            .sortedBy { it.first.lowercase() }

        val finalList = mutableListOf<Triple<String, String, Int>>().apply {
            // A language missing from the list leaves null here, and that slot is skipped.
            englishFirst?.let { add(it) }
            defaultFirst?.let { add(it) }
            addAll(sortedRest)
        }

        names = finalList.map { it.first }.toMutableList()
        codes = finalList.map { it.second }.toMutableList()
        // iconList is a val, so it is cleared and refilled in place, while names and codes get new
        // lists.
        iconList.clear()
        iconList.addAll(finalList.map { it.third })
    }


}
