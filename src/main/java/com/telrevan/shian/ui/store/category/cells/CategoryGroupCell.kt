/*
 * Builds one category row: a title and a two-column grid of its subcategories. Tapping the title
 * or a subcategory opens SearchResultActivity filtered by product category. Assigning data fills
 * the title, copies the subcategories into the list the grid's adapter holds, and refreshes the
 * grid. A parent adapter can also hand in a shared view pool for the grid.
 */
package com.telrevan.shian.ui.store.category.cells

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.data.entity.StoreCategory
import com.telrevan.shian.databinding.CellCategoryGroupBinding
import com.telrevan.shian.ui.search.SearchResultActivity
import com.telrevan.shian.ui.store.category.CategoryGroupAdapter
import com.telrevan.shian.ui.store.category.itemDecoration.CategoryGroupItemDecoration
import com.telrevan.shian.utils.matchParent
import com.telrevan.shian.utils.wrapContent

class CategoryGroupCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: StoreCategory? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the previous title, grid contents and title
            // click action in place.
            if (value != null) {
                binding.tvTitle.text = value.csName
                subDataList.clear()
                subDataList.addAll(value.twoSort)
                binding.rvList.adapter?.notifyDataSetChanged()
                // Captured once so the title tap sends this category's id as sortOne, together
                // with an empty sortTwo.
                val csId = value.csId
                binding.tvTitle.setOnClickListener {
                    val intent = Intent(context, SearchResultActivity::class.java)
                    intent.putExtra("type", "product")
                    intent.putExtra("sortOne", csId)
                    intent.putExtra("sortTwo", "")
                    intent.putExtra("stype", 1)
                    context.startActivity(intent)
                }
            }
        }

    /**
     * binding and subDataList sit above init because property initializers run in source order.
     * Declared below it, init would read them before they were set.
     */
    val binding =
        CellCategoryGroupBinding.inflate(LayoutInflater.from(context), this)
    private val subDataList: ArrayList<StoreCategory> = ArrayList()

    init {
        setBackgroundColor(Color.WHITE)
        layoutParams = ViewGroup.MarginLayoutParams(matchParent, wrapContent)
        binding.rvList.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = CategoryGroupAdapter(subDataList)
            addItemDecoration(CategoryGroupItemDecoration())
            setOnItemClickListener { _, position ->
                data?.let {
                    val intent = Intent(context, SearchResultActivity::class.java)
                    intent.putExtra("type", "product")
                    intent.putExtra("sortOne", it.csId)
                    // Position indexes data's twoSort, which the setter copied into subDataList,
                    // so grid cell n maps to the nth subcategory.
                    intent.putExtra("sortTwo", it.twoSort[position].csId)
                    intent.putExtra("stype", 1)
                    context.startActivity(intent)
                }
            }
        }
    }

    // Write-only: the pool is handed to the inner list, reading it is not supported.
    var recycledViewPool: RecyclerView.RecycledViewPool
        get() = TODO()
        set(value) {
            binding.rvList.setRecycledViewPool(value)
        }
}
