package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.quran.core.database.Database;
import app.quran.utils.QuranHelper;

import com.pellemex.app.R;

import java.util.HashMap;

/**
 * محول قائمة التفسير، يدير عرض التفسير لكل آية في شاشة التفسير
 */
public class TafsirAdapter extends ArrayAdapter<String> {

    // مدير العرض لتوليد عناصر التفسير
    public LayoutInflater inflater;

    // عنصر لحفظ عناصر التفسير (لتحسين الأداء بإعادة استخدام العرض)
    public static class TafsirHolder {
        public RelativeLayout soraBack;
        public TextView ayaText, soraText, tafseerText, idText;
        public LinearLayout shareButton, copyButton;
    }

    /**
     * يهيئ محول التفسير
     * @param context سياق النشاط
     * @param resource معرف التخطيط للعنصر
     * @param textViewResourceId معرف عنصر النص
     * @param objects مصفوفة البيانات (غير مستخدمة هنا لأن البيانات جاءت من قاعدة البيانات)
     */
    public TafsirAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
        // الحصول على خدمة مدير العرض
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * يمنع تفعيل جميع العناصر، ويبقى التفاعل مع الأزرار فقط (مشاركة، نسخ)
     * @return false لمنع التفعيل
     */
    @Override
    public boolean areAllItemsEnabled() {
        // Rows cannot be selected or clicked. The share and copy buttons have their own listeners
        // and still respond.
        return false;
    }

    /**
     * يعطل كل عنصر في القائمة
     * @param position موضع العنصر
     * @return false لمنع التفعيل
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * يعيد عرض لكل آية في قائمة التفسير
     * @param position موضع الآية
     * @param convertView العرض القديم (لإعادة استخدامه)
     * @param parent العنصر الأب
     * @return عرض الآية مع التفسير
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row at position p is ayati id p+1, so ids must run from 1 without gaps. The row
        // count comes from the objects array.
        View vi = convertView;
        TafsirHolder holder;

        // إذا لم يتم تحديد العرض، ابنه من جديد
        if (convertView == null) {
            // فتح نموذج التخطيط الخاص بالعنصر
            vi = inflater.inflate(R.layout.item_tafsir, null);

            // حفظ مراجع العناصر لتحسين الأداء
            holder = new TafsirHolder();
            holder.idText = vi.findViewById(R.id.listTafseer_textView_id);
            holder.soraText = vi.findViewById(R.id.listTafseer_textView_sora);
            holder.soraBack = vi.findViewById(R.id.sura_tafsir_back);
            holder.ayaText = vi.findViewById(R.id.listTafseer_textView_aya);
            holder.tafseerText = vi.findViewById(R.id.listTafseer_textView_tafseer);
            holder.shareButton = vi.findViewById(R.id.btn_share);
            holder.copyButton = vi.findViewById(R.id.btn_copy);

            // ضبط مستمع حدث لزر المشاركة
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners are attached once per new view, so they read the aya id from the
                    // button tag, which is refreshed on every bind.
                    QuranHelper.shareAya(view.getTag().toString());
                }
            });

            // ضبط مستمع حدث لزر النسخ
            holder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuranHelper.copyAyaToClipboard(view.getTag().toString());
                }
            });

            // ربط العناصر بالعرض
            vi.setTag(holder);
        } else {
            // استعادة مراجع العناصر من العرض المحفوظ
            holder = (TafsirHolder) vi.getTag();
        }

        // جلب صف الآية من قاعدة البيانات
        HashMap<String, String> row = Database.queryRow("select * from ayati where id=" + (position + 1));

        // تعيين معرف الآية للأزرار
        holder.shareButton.setTag(row.get("id"));
        // Both tags must be set on every bind, or a recycled row would share or copy the previous
        // aya.
        holder.copyButton.setTag(row.get("id"));

        // إذا كانت الآية هي الأولى في السورة (مما يعني أن هناك عنوان سورة جديد)
        if (QuranHelper.parseIntSafe(row.get("aya")) == 1) {
            // إظهار اسم السورة
            holder.soraText.setVisibility(RelativeLayout.VISIBLE);
            // The sura name needs a second query, which runs only on a sura's first aya.
            holder.soraBack.setVisibility(RelativeLayout.VISIBLE);

            // جلب اسم السورة من قاعدة البيانات
            String sorName = Database.queryValue("select name from sowar where id=" + row.get("sora").toString()).toString();
            holder.soraText.setText("سورة " + sorName);
        } else {
            // إخفاء اسم السورة إذا لم تكن أول آية
            holder.soraText.setVisibility(RelativeLayout.GONE);
            // Visibility is set in both branches because a recycled view would otherwise keep the
            // previous row's header.
            holder.soraBack.setVisibility(RelativeLayout.GONE);
        }

        // تعبئة الحقول بالنصوص
        holder.ayaText.setText(row.get("text2").toString() + " (" + row.get("aya").toString() + ")");
        // Each row needs non-null text2, aya and text3 values, or toString throws.
        holder.tafseerText.setText(row.get("text3").toString());

        return vi;
    }
}
