package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pellemex.app.R;

/**
 * محول قائمة التفسير للآيات، يدير عرض الآيات مع أرقامها
 */
public class TafsirAyahAdapter extends ArrayAdapter<String> {

    // مدير العرض لتوليد عناصر الآيات
    public LayoutInflater inflater;

    // عنصر لحفظ عناصر الآية (لتحسين الأداء بإعادة استخدام العرض)
    public static class TafsirAyahHolder {
        public TextView idText, numberText;
    }

    /**
     * A single holder field is shared by all rows. After each call it refers to the row bound
     * last.
     */
    public TafsirAyahHolder holder;

    /**
     * يهيئ محول التفسير للآيات
     * @param context سياق التطبيق
     * @param resource معرف التخطيط للعنصر
     * @param textViewResourceId معرف عنصر النص
     * @param objects مصفوفة الآيات
     */
    public TafsirAyahAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
        // الحصول على خدمة مدير العرض
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * يعيد عرض لكل آية
     * @param position موضع الآية
     * @param convertView العرض القديم (لإعادة استخدامه)
     * @param parent العنصر الأب
     * @return عرض الآية
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        // إذا لم يتم تحديد العرض، ابنه من جديد
        if (convertView == null) {
            // فتح نموذج التخطيط الخاص بالآية
            vi = inflater.inflate(R.layout.item_tafsir_ayat, null);

            // حفظ مراجع العناصر لتحسين الأداء
            holder = new TafsirAyahHolder();
            // Saving the holder in the tag lets recycled rows skip these lookups.
            holder.idText = vi.findViewById(R.id.tafseerAyat_textView_id);
            holder.numberText = vi.findViewById(R.id.tafseerAyat_textView_num);

            // ربط العناصر بالعرض
            vi.setTag(holder);
        } else {
            // استعادة مراجع العناصر من العرض المحفوظ
            holder = (TafsirAyahHolder) convertView.getTag();
        }

        // تعبئة الحقول بالآية بناءً على الموضع
        holder.idText.setText("" + (position + 1));
        // Both texts show the one-based position, so position 0 gives "1". The array's strings are
        // never displayed; only its length sets the row count.
        holder.numberText.setText("" + (position + 1));

        return vi;
    }
}
