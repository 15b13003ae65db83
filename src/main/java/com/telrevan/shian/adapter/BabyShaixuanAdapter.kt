/*
 * Shows Field items as tappable labels and keeps one selected key in xname, which starts as the
 * name passed to the constructor. With type 1 the key is compared with and taken from fieldName;
 * with any other type it is fieldId. Tapping a label stores its key and rebinds every row, so the
 * old row loses its highlight and the new one gains it. Callers read the result through getName.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Field

/**
 *
 *
 * Description: BabyShaixuanAdapter
 * mContext  ：上下文
 * name  ：传入的参数名称
 * type   1 按名称选中   其他 按fieldId选中
 *
 */
class BabyShaixuanAdapter(private val textList:List<Field>,private val mContext: Context,private var name :String,private val type :Int): RecyclerView.Adapter<BabyShaixuanAdapter.MyViewHolder> ()  {

      /**
       * The current selection key. If no row matches it, nothing is highlighted; with type 1, rows
       * that share a fieldName are all highlighted together.
       */
      var xname = name

       /**
        * Returns a field name or a fieldId, depending on the type the adapter was built with.
        */
       fun getName():String{
         return  xname
     }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvname: TextView = itemView.findViewById(R.id.tvname)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_babyshaixuan, parent, false)

        return MyViewHolder(view)
    }

    override fun getItemCount()= textList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val textBean = textList[position]

        holder.tvname.text = textBean.fieldName

        // For example, with type 1, name "A" and rows A and B, row A is highlighted; tapping B
        // sets xname to "B", and after the full rebind only B is highlighted.
        if ( type ==1){
            if (textBean.fieldName == xname){
                holder.tvname.setTextColor(ContextCompat.getColor(mContext,R.color.color_44296e))
                holder.tvname.setBackgroundResource(R.drawable.baby_item_yes)
            }else{
                holder.tvname.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                holder.tvname.setBackgroundResource(R.drawable.baby_item_no)
            }
            holder.tvname.setOnClickListener{
                // The label text was set from fieldName above, so this stores the same key that
                // the comparison uses.
                xname = holder.tvname.text.toString()
                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, must also be rebound to lose its highlight.
                notifyDataSetChanged()
            }
        }else{
            if (textBean.fieldId == xname){
                holder.tvname.setTextColor(ContextCompat.getColor(mContext,R.color.color_44296e))
                holder.tvname.setBackgroundResource(R.drawable.baby_item_yes)
            }else{
                holder.tvname.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                holder.tvname.setBackgroundResource(R.drawable.baby_item_no)
            }

            holder.tvname.setOnClickListener{
                // In this mode the stored key is the fieldId, not the shown text, so getName
                // returns an id here.
                xname = textBean.fieldId
                notifyDataSetChanged()
            }
        }

    }
}
