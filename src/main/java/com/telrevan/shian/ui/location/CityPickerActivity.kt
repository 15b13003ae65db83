package com.telrevan.shian.ui.location

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.CpActivityCityListBinding
import com.telrevan.shian.databinding.CpItemCityListviewBinding
import com.telrevan.shian.databinding.CpItemHotCityGridviewBinding
import com.telrevan.shian.databinding.CpViewHotCityBinding
import com.telrevan.shian.utils.FileUtil
import com.telrevan.shian.utils.PCACodePO
import java.text.Collator
import java.util.Locale

/**
 * Picks a city: hot cities in a grid, then every city of the app's region file (assets
 * pcacode.json) under the first letter of its pinyin, with the side letter bar to jump. A tap
 * returns the city's name as the extra "data" (RESULT_OK); leaving by back returns no data.
 */
class CityPickerActivity : BaseActivity<CpActivityCityListBinding>() {

    class CityItem(val name: String, val letter: String)

    private val collator = Collator.getInstance(Locale.CHINA)
    val cities = mutableListOf<CityItem>()

    override fun getViewBinding() = CpActivityCityListBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        loadCities()
        val hotView = CpViewHotCityBinding.inflate(layoutInflater, binding.listviewAllCity, false)
        hotView.gridviewHotCity.adapter = object : ArrayAdapter<String>(this, 0, HOT_CITIES) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = CpItemHotCityGridviewBinding.inflate(layoutInflater, parent, false)
                item.tvHotCityName.text = getItem(position)
                return item.root
            }
        }
        hotView.gridviewHotCity.setOnItemClickListener { _, _, position, _ -> pick(HOT_CITIES[position]) }
        binding.listviewAllCity.addHeaderView(hotView.root)
        binding.listviewAllCity.adapter = CityAdapter()
        binding.listviewAllCity.setOnItemClickListener { _, _, position, _ ->
            cities.getOrNull(position - binding.listviewAllCity.headerViewsCount)?.let { pick(it.name) }
        }
        binding.sideLetterBar.setOverlay(binding.tvLetterOverlay)
        binding.sideLetterBar.setOnLetterChangedListener { letter ->
            if (letter == SideLetterBar.HOT) {
                binding.listviewAllCity.setSelection(0)
            } else {
                val index = cities.indexOfFirst { it.letter == letter }
                if (index >= 0) binding.listviewAllCity.setSelection(index + binding.listviewAllCity.headerViewsCount)
            }
        }
    }

    /** The cities of every province; a municipality's "县" or "市辖区" entry stands for the municipality. */
    private fun loadCities() {
        val json = FileUtil.getAssetsFileText(this, "pcacode.json")
        val provinces: List<PCACodePO> = Gson().fromJson(json, object : TypeToken<List<PCACodePO>>() {}.type)
        val names = provinces.flatMap { province ->
            province.children.map { if (it.name == "县" || it.name == "市辖区") province.name else it.name }
        }.distinct()
        cities.addAll(names.map { CityItem(it, firstLetter(it)) }
            .sortedWith { a, b -> if (a.letter != b.letter) a.letter.compareTo(b.letter) else collator.compare(a.name, b.name) })
    }

    /** The first letter of the pinyin of a name's first character, found by collation against the first character of each letter. */
    private fun firstLetter(name: String): String {
        val first = name.take(1)
        if (first.isEmpty()) return "#"
        if (first[0].isLetter() && first[0].code < 128) return first.uppercase()
        val index = LETTER_STARTS.indices.lastOrNull { collator.compare(first, LETTER_STARTS[it].toString()) >= 0 }
        return index?.let { LETTERS[it].toString() } ?: "#"
    }

    private fun pick(city: String) {
        setResult(RESULT_OK, Intent().putExtra("data", city))
        finish()
    }

    inner class CityAdapter : BaseAdapter() {
        override fun getCount() = cities.size
        override fun getItem(position: Int) = cities[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = convertView?.let { CpItemCityListviewBinding.bind(it) }
                ?: CpItemCityListviewBinding.inflate(layoutInflater, parent, false)
            val city = cities[position]
            // The letter heads only the first city of its group.
            item.tvItemCityListviewLetter.text = city.letter
            item.tvItemCityListviewLetter.visibility =
                if (position == 0 || cities[position - 1].letter != city.letter) View.VISIBLE else View.GONE
            item.tvItemCityListviewName.text = city.name
            return item.root
        }
    }

    companion object {
        val HOT_CITIES = listOf("北京市", "上海市", "广州市", "深圳市", "成都市", "杭州市")

        /** The first character read under each letter of [LETTERS] (no pinyin starts with I, U or V). */
        private const val LETTER_STARTS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝"
        private const val LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"
    }
}
