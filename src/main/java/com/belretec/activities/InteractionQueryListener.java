package com.belretec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.belretec.data.Drug;
import com.belretec.data.Keyword;
import com.belretec.data.Section;
import com.belretec.data.Topic;

import java.util.ArrayList;

final class InteractionQueryListener
  implements View.OnClickListener
{
  final InteractSearchActivity activity;

  InteractionQueryListener(InteractSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
	  // Medicine section ids, each kept once.
	  ArrayList localArrayList1 = new ArrayList();
	  // Non-medicine topic ids, each kept once.
	  ArrayList localArrayList2 = new ArrayList();
	  // The medicine ids whose name contains "+", passed on as compounds.
	  ArrayList localArrayList3 = new ArrayList();
    if ((this.activity.selectedItems != null) && (this.activity.selectedItems.size() > 0))
    {
    	// Types 1 and 2 name a medicine directly, 3 a drug whose parent is the medicine, 10 a non-medicine
    	for(Keyword localKeyword: this.activity.selectedItems){
        // category must hold a decimal integer id; parseInt throws otherwise. Keywords with an id
        // other than 1, 2, 3 or 10 are skipped.
        int i = Integer.parseInt(localKeyword.category);
        if ((localKeyword.id == 1) || (localKeyword.id == 2))
        {
          if (!localArrayList1.contains(Integer.valueOf(i)))
          {
            localArrayList1.add(Integer.valueOf(i));
            if (localKeyword.name.contains("+"))
              localArrayList3.add(Integer.valueOf(i));
          }
        }
        else if (localKeyword.id == 3)
        {
          // A drug counts as its parent section, so two drugs of one medicine end up as a single
          // id.
          Drug localDrug = Drug.loadById(i, null);
          Section localSection = Section.findById(localDrug.parentId);
          int j = localSection.id;
          if (!localArrayList1.contains(Integer.valueOf(j)))
          {
            localArrayList1.add(Integer.valueOf(j));
            if (localSection.name.contains("+"))
              localArrayList3.add(Integer.valueOf(j));
          }
        }
        else if ((localKeyword.id == 10) && (!localArrayList2.contains(Integer.valueOf(i))))
        {
          localArrayList2.add(Integer.valueOf(i));
        }
      }
      // Exactly one medicine and no non-medicine opens that medicine's own interaction page.
      if ((localArrayList1.size() == 1) && (localArrayList2.size() == 0))
      {
        Section localSection = Section.findById(((Integer)localArrayList1.get(0)).intValue());
        String str3 = "相互作用-" + localSection.name;
        Bundle localBundle3 = new Bundle();
        localBundle3.putSerializable("medicine", localSection);
        String str4 = Integer.toString(localSection.id);
        MainActivity.instance.openPageWithBundle("medc_intrs", str3, str4, localBundle3);
        return;
      }
      // A single non-medicine with no medicine opens its topic page.
      if ((localArrayList1.size() == 0) && (localArrayList2.size() == 1))
      {
        Topic localTopic = Topic.findById(((Integer)localArrayList2.get(0)).intValue());
        String str1 = "相互作用" + localTopic.name;
        Bundle localBundle2 = new Bundle();
        localBundle2.putSerializable("nonmedicine", localTopic);
        String str2 = Integer.toString(localTopic.id);
        MainActivity.instance.openPageWithBundle("non_medc_intrs", str1, str2, localBundle2);
        return;
      }
      // Any other mix, such as two medicines or one of each, opens the combined result page with
      // all three id lists.
      Bundle localBundle1 = new Bundle();
      localBundle1.putSerializable("medicineIDList", localArrayList1);
      localBundle1.putSerializable("nonmedicineIDList", localArrayList2);
      localBundle1.putSerializable("compoundIDList", localArrayList3);
      MainActivity.instance.openPageWithBundle("cmplx_intrs", "相互作用查询结果", "", localBundle1);
      return;
    }
    // Nothing selected: short toast, since 0 is LENGTH_SHORT.
    Toast.makeText(this.activity, "请添加需要查询相互作用的药品!", Toast.LENGTH_SHORT).show();
  }
}
