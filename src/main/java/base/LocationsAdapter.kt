/*
 * Lists WaveBean servers in a RecyclerView. setDataList swaps in a new list and redraws every row.
 * Each bound row shows the server's name and the flag its country maps to, and a tap on the row
 * passes that server to onItemClick.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accelerator.fastsecurity.R
import com.example.waves.bean.WaveBean

/**
 * The server list: name and flag of each, a click hands the server to onItemClick.
 */
class LocationsAdapter(private val context: Context) : RecyclerView.Adapter<LocationsAdapter.Holder>() {
    /**
     * While this is null, taps do nothing.
     */
    var onItemClick: ((WaveBean) -> Unit)? = null
    private var dataList: List<WaveBean> = emptyList()

    class Holder(val view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.flag)
        val name: TextView = view.findViewById(R.id.name)
    }

    /**
     * The list is kept as given, not copied, and notifyDataSetChanged rebinds every row instead of
     * animating the changes.
     */
    fun setDataList(list: List<WaveBean>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_location, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wave = dataList[position]
        holder.name.text = wave.waveName
        // A country that WaveBean does not know shows the ic_super flag.
        holder.flag.setImageResource(wave.flag)
        // The listener is set on every bind, so a recycled row passes its current server, not the
        // one it showed before.
        holder.view.setOnClickListener { onItemClick?.invoke(wave) }
    }
}
