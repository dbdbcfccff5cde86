package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pellemex.app.ApplicationClass;
import com.pellemex.app.R;

/**
 * محول قائمة السور في شاشة التفسير، يعرض رقم كل سورة واسمها
 */
public class TafsirSowarAdapter extends ArrayAdapter<String> {

    // مدير العرض لتوليد عناصر السور
    public LayoutInflater inflater;

    // عنصر لحفظ عناصر السورة (لتحسين الأداء بإعادة استخدام العرض)
    public static class TafsirSowarHolder {
        public TextView idText, nameText;
    }

    /**
     * يهيئ محول السور
     * @param context سياق النشاط
     * @param resource معرف التخطيط للعنصر
     * @param textViewResourceId معرف عنصر النص
     * @param objects مصفوفة تحدد عدد السور فقط
     */
    public TafsirSowarAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row p is sora p+1; the names come from the sowar table, loaded by ApplicationClass.
        View vi = convertView;
        TafsirSowarHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.item_tafsir_sowar, null);
            holder = new TafsirSowarHolder();
            holder.idText = vi.findViewById(R.id.tafseerSoar_textView_id);
            holder.nameText = vi.findViewById(R.id.tafseerSoar_textView_name);
            vi.setTag(holder);
        } else {
            holder = (TafsirSowarHolder) vi.getTag();
        }
        holder.idText.setText("" + (position + 1));
        holder.nameText.setText("سورة " + ApplicationClass.surahs.get(position).getArabicName());
        return vi;
    }
}
