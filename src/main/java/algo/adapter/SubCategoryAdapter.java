/*
 * Shows subcategories as RecyclerView cards, each with a name, an image loaded by Glide and a
 * background colour. The constructor turns the bg_cl_card string array into colour ints once, so
 * onBindViewHolder only has to index into that array. get_drawable is a separate helper that reads
 * a Drawable from the app's assets.
 */
package algo.adapter;

import algo.api.model.CotegoryNameModel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldevex.hako.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder> {
    private Context mcontext;
    private List<CotegoryNameModel.SubCategory> items;
    /**
     * Indexed by position modulo its length: with 5 colours, position 7 gets color_codes[2]. An
     * empty bg_cl_card array would make that modulo throw ArithmeticException.
     */
    private Integer[] color_codes;
    public SubCategoryAdapter(Context mcontext,List<CotegoryNameModel.SubCategory> items) {
        this.mcontext = mcontext;
        this.items=items;
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // anything else, so one bad entry fails construction.
        String[] data_color = this.mcontext.getResources().getStringArray(R.array.bg_cl_card);
        this.color_codes = new Integer[data_color.length];
        for (int i = 0; i < data_color.length; i++) {
            color_codes[i] = Color.parseColor(data_color[i]);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view= LayoutInflater.from(mcontext).inflate(R.layout.sucategory_list,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Glide replaces any earlier request on a recycled holder's ImageView, so a reused card
        // does not keep the previous item's image.
        Glide.with(mcontext).load(items.get(position).getDrawable())
                .into(holder.imv_jokes);
        // The bg_cl_card colours repeat when there are more items than colours.
        holder.cardview_jokes.setCardBackgroundColor(color_codes[position % color_codes.length]);
        holder.tv_jokesName.setText(items.get(position).getName());

    }

    public Drawable get_drawable(String startfile) {
        InputStream inputstream;
        Drawable drawable = null;
        try {
            // Returns null when the asset cannot be opened or read, so callers must handle a
            // missing image.
            inputstream = mcontext.getResources().getAssets().open(startfile);
            drawable = Drawable.createFromStream(inputstream, null);
            inputstream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private  ImageView imv_jokes;
        private  CardView cardview_jokes;
        private TextView tv_jokesName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imv_jokes=itemView.findViewById(R.id.imv_jokes);
            cardview_jokes=itemView.findViewById(R.id.cardview_jokes);
            tv_jokesName=itemView.findViewById(R.id.tv_jokesName);

        }
    }

}
