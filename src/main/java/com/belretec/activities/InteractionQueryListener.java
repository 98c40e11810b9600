/*
 * Turns the keywords selected on the interaction search screen into one of three interaction pages
 * opened through MainActivity. The keywords are sorted into medicine section ids, non-medicine
 * topic ids and compound ids, with each list kept free of duplicates. One medicine alone opens
 * medc_intrs with its Section, one non-medicine alone opens non_medc_intrs with its Topic, and any
 * other mix hands all three lists to cmplx_intrs.
 */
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
	  // Raw lists of Integer ids; ArrayList is Serializable, so each list can go into the bundle
	  // whole.
	  ArrayList medicineIds = new ArrayList();
	  ArrayList nonMedicineIds = new ArrayList();
	  ArrayList compoundIds = new ArrayList();
    if ((this.activity.selectedItems != null) && (this.activity.selectedItems.size() > 0))
    {
    	// Types 1 and 2 name a medicine directly, 3 a drug whose parent is the medicine, 10 a non-medicine
    	for(Keyword keyword: this.activity.selectedItems){
        // targetId must hold a decimal integer id; parseInt throws otherwise. Keywords with a type
        // other than 1, 2, 3 or 10 are skipped.
        int id = Integer.parseInt(keyword.targetId);
        if ((keyword.type == 1) || (keyword.type == 2))
        {
          if (!medicineIds.contains(Integer.valueOf(id)))
          {
            medicineIds.add(Integer.valueOf(id));
            // A "+" in the name puts the id in compoundIds as well; for example "A+B" with id 7
            // lands in both lists.
            if (keyword.name.contains("+"))
              compoundIds.add(Integer.valueOf(id));
          }
        }
        else if (keyword.type == 3)
        {
          // Type 3 resolves through the drug's parentId to its Section, so two drugs under one
          // section add that section only once.
          Drug drug = Drug.loadById(id, null);
          Section section = Section.findById(drug.parentId);
          int sectionId = section.id;
          if (!medicineIds.contains(Integer.valueOf(sectionId)))
          {
            medicineIds.add(Integer.valueOf(sectionId));
            if (section.name.contains("+"))
              compoundIds.add(Integer.valueOf(sectionId));
          }
        }
        else if ((keyword.type == 10) && (!nonMedicineIds.contains(Integer.valueOf(id))))
        {
          nonMedicineIds.add(Integer.valueOf(id));
        }
      }
      // Because of that dedup, two type-3 drugs from the same section still count as one medicine
      // and take this branch.
      if ((medicineIds.size() == 1) && (nonMedicineIds.size() == 0))
      {
        Section section = Section.findById(((Integer)medicineIds.get(0)).intValue());
        String title = "相互作用-" + section.name;
        Bundle bundle = new Bundle();
        bundle.putSerializable("medicine", section);
        String tag = Integer.toString(section.id);
        MainActivity.instance.openPageWithBundle("medc_intrs", title, tag, bundle);
        return;
      }
      if ((medicineIds.size() == 0) && (nonMedicineIds.size() == 1))
      {
        Topic topic = Topic.findById(((Integer)nonMedicineIds.get(0)).intValue());
        String title = "相互作用" + topic.name;
        Bundle bundle = new Bundle();
        bundle.putSerializable("nonmedicine", topic);
        String tag = Integer.toString(topic.id);
        MainActivity.instance.openPageWithBundle("non_medc_intrs", title, tag, bundle);
        return;
      }
      // Reached for two or more ids in total, for example one medicine plus one non-medicine, and
      // also when both lists are empty because every keyword had an unhandled type.
      Bundle bundle = new Bundle();
      bundle.putSerializable("medicineIDList", medicineIds);
      bundle.putSerializable("nonmedicineIDList", nonMedicineIds);
      bundle.putSerializable("compoundIDList", compoundIds);
      // The tag is empty here, whereas the single-item pages use the section or topic id as their
      // tag.
      MainActivity.instance.openPageWithBundle("cmplx_intrs", "相互作用查询结果", "", bundle);
      return;
    }
    // Nothing selected: short toast.
    Toast.makeText(this.activity, "请添加需要查询相互作用的药品!", Toast.LENGTH_SHORT).show();
  }
}
