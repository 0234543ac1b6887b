/*
 * Declares a RecyclerView adapter whose rows are inflated from navigationlist and hold a
 * txt_category label, with a click listener stored through setItemsClickListener.
 */
package algo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.hako.R;

public class Navigationadapter extends RecyclerView.Adapter<Navigationadapter.MyViewholder> {

    private Context mcontext;
    OnItemClickListener onItemClickListener;

    public Navigationadapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void setItemsClickListener(Navigationadapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.navigationlist,parent,false);

        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0 the RecyclerView shows no rows, so it calls neither onCreateViewHolder
        // nor onBindViewHolder.
        return 0;
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        private TextView txt_category;
        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            // The label is looked up once per holder so that later binds can reuse it without
            // another findViewById call.
            txt_category=itemView.findViewById(R.id.txt_category);
        }
    }
    /**
     * Declares no methods, so a stored listener receives no events.
     */
    public interface OnItemClickListener{

    }
}
