/*
 * Builds a strip of up to twelve app-ad slots from the ad list stored in AppConfig. Construction
 * reads and parses the stored list, inflates dsp_ad_view, then pairs the n-th Menu with the n-th
 * ad by showing its title and icon and setting a click handler. Slots past the end of the list are
 * set GONE. A click on an ad whose id is "-1" opens its url through an ACTION_VIEW intent, and any
 * other id opens an AdDialog for that id.
 */
package com.evbeza.abc.v2.main.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import anta.ads.toAppADList
import anta.config.AppConfig
import anta.image.ImageLoader
import com.evbeza.abc.v2.api.model.AppAD
import com.xinBananavideo.app.R

class DSPADView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so slots are filled at construction whether the
     * view is created from XML or from code.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val adMapJson = AppConfig.getDspAdList()
        val adList: MutableList<AppAD> = mutableListOf()
        // A null or empty stored value leaves adList empty, so every slot is hidden below.
        if (!adMapJson.isNullOrEmpty()) {
           adList.addAll(adMapJson.toAppADList())
        }
        inflate(context, R.layout.dsp_ad_view, this)
        listOf<Menu>(
            findViewById(R.id.first_app_btn),
            findViewById(R.id.second_app_btn),
            findViewById(R.id.third_app_btn),
            findViewById(R.id.fifth_app_btn),
            findViewById(R.id.sixth_app_btn),
            findViewById(R.id.seventh_app_btn),
            findViewById(R.id.eight_app_btn),
            findViewById(R.id.nine_app_btn),
            findViewById(R.id.ten_app_btn),
            findViewById(R.id.eleven_app_btn),
            findViewById(R.id.twelve_app_btn),
            findViewById(R.id.thirteen_app_btn),
        ).forEachIndexed { index, menu ->
            // Slots without an ad are hidden
            if (adList.size>=index+1){
                // With three ads, indices 0 to 2 pass the size check, and index 3 onward is
                // hidden.
                val appAd = adList[index]
                menu.setTitle(appAd.title)
                ImageLoader.load(
                    getContext() as Activity,
                    menu.iconView,
                    appAd.icon,
                    R.color.v5_place_holder
                )
                menu.setOnClickListener(){
                    // appAd is captured per slot, so each handler acts on its own ad.
                    if(appAd.id=="-1"){
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(appAd.url))
                        getContext().startActivity(intent)
                    }else{
                        AdDialog.newInstance(getContext(), appAd.id).show()
                    }
                }
            }else{
                menu.setVisibility(View.GONE)
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
