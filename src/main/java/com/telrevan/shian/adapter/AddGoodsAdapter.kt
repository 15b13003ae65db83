/*
 * Shows a fixed list of Product items in rows of recycler_item_addgoods, with each row's image,
 * name, two prices and a selection icon. The adapter only reads each Product and sets no click
 * handlers. To change a row's icon, a caller must change that Product's isxz and then notify the
 * adapter.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.utils.Screen

/**
 *
 *
 * Description:产品选择Adapter
 *
 */
class AddGoodsAdapter(private val textList: List<Product>,private val mContext: Context) : RecyclerView.Adapter<AddGoodsAdapter.MyViewHolder>(){

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPreview: ImageView = itemView.findViewById(R.id.ivPreview)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvCommentNum: TextView = itemView.findViewById(R.id.tvCommentNum)
        val ivCar: View = itemView.findViewById(R.id.ivCar)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_addgoods, parent, false)


        return MyViewHolder(view)
    }

    override fun getItemCount() = textList.size

    //绑定视图 设置值
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val textBean = textList[position]



        // cover is a comma-separated list of image addresses, and only the first one is shown; for
        // example, "a.jpg,b.jpg" loads "a.jpg". split always returns at least one element, so
        // image[0] exists, but a null cover throws here, outside the try.
        val  image = textBean.cover!!.split(",")
        image.let {
                try {
                    holder.ivPreview.load(image[0]) {
                        crossfade(true)
                        transformations(RoundedCornersTransformation(Screen.getDpf(3)))
                    }
                }catch (e:Exception){

                }
           
        }

        // The large price field shows distribution, and the secondary line shows price with the
        // "商品价格" label.
        holder.tvPrice.text = "¥" + textBean.distribution
        holder.tvTitle.text = textBean.cdyName
        holder.tvCommentNum.text = "商品价格 ¥" + textBean.price
        // isxz chooses between the selected and unselected checkbox drawables; both branches set a
        // drawable because recycled views keep the previous row's background.
        if (textBean.isxz){
            holder.ivCar.setBackgroundResource(R.drawable.icon_fxk_sel)
        }else{
            holder.ivCar.setBackgroundResource(R.drawable.icon_fxk_def)
        }
    }
}
