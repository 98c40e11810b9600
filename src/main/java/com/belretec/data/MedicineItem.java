/*
 * Turns interaction-member rows from PharmDatabase into sorted lists of DrugDetail headers for a
 * section, a topic or a chosen set of members. Each query helper maps cursor columns 0 to 4 to id,
 * name, kind, memberId and interactType, where id is the interaction the row belongs to. The
 * builders group consecutive rows that share an id into one interaction and join the member names
 * with " vs " into its title. Each header is stored in a TreeMap under type rank plus title, so
 * the final list is ordered by rank and then by title.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class MedicineItem implements Serializable {
	public int id;
	public String name;
	public int kind;
	public int memberId;
	public String interactType;
	
	/**
	 * Gives the digit that prefixes the sort keys: A sorts before P, and P before C. Any other
	 * code ranks 0 and sorts first, and a null code throws NullPointerException from equals.
	 */
	private static int typeRank(String code) {
		if (code.equals("A")) {
			return 1;
		} else if (code.equals("P")) {
			return 2;
		} else if (code.equals("C")) {
			return 3;
		} else {
			return 0;
		}
	}
	
	/**
	 * Returns the members of one interaction in cursor order; an empty cursor gives an empty list.
	 */
	public static List<MedicineItem> queryByInteract(int interactId) {
		List<MedicineItem> items = new ArrayList<MedicineItem>();
		MedicineItem item;
		Cursor c = BelreTec.pharmDatabase.queryInteractMembers(interactId);
		if (c.moveToFirst()) {
			do {
				item = new MedicineItem();
				item.id = c.getInt(0);
				item.name = c.getString(1);
				item.kind = c.getInt(2);
				item.memberId = c.getInt(3);
				item.interactType = c.getString(4);
				items.add(item);
			} while (c.moveToNext());
		}
		if (c != null && !c.isClosed()) {
			c.close();
		}
		return items;
	}
	
	/**
	 * memberType tells what memberId refers to, as the builders use it: 1 for a section, 2 for a
	 * tag, 3 for a topic.
	 */
	private static List<MedicineItem> queryByMember(int memberId, int memberType) {
		List<MedicineItem> subItems = new ArrayList<MedicineItem>();
		MedicineItem item;
		Cursor c = BelreTec.pharmDatabase.queryInteractMembersByMember(memberId, memberType);
		if (c.moveToFirst()) {
			do {
				item = new MedicineItem();
				item.id = c.getInt(0);
				item.name = c.getString(1);
				item.kind = c.getInt(2);
				item.memberId = c.getInt(3);
				item.interactType = c.getString(4);
				subItems.add(item);
			} while (c.moveToNext());
		}
		if (c != null && !c.isClosed()) {
			c.close();
		}
		return subItems;
	}
	
	public static List<DrugDetail> buildResultsForSection(Section section) {
		TreeMap<String, DrugDetail> results = new TreeMap<String, DrugDetail>();
		
		List<DrugDetail> result;
		List<Tag> tags;
		MedicineItem item;
		List<MedicineItem> items = queryByMember(section.id, 1);
		// Rows of one interaction must be adjacent in the cursor, because grouping never looks
		// back.
		if (items != null && items.size() > 0) {
			int id;
			List<MedicineItem> subItems = new ArrayList<MedicineItem>();
			for (int i = 0; i < items.size(); i++) {
				item = items.get(i);
				subItems.add(item);
				id = item.id;
				// Closes the group when the list ends or the next row belongs to another
				// interaction; the type comes from the group's last row.
				if (i + 1 == items.size() || id != items.get(i + 1).id) {
					String title = section.name;
					for (int j = 0; j < subItems.size(); j++) {
						title = String.format("%s vs %s", title, subItems.get(j).name);
					}
					// Example: section Heparin with rows Warfarin and Aspirin of type "C" gives
					// title "Heparin vs Warfarin vs Aspirin" and key "3Heparin vs Warfarin vs
					// Aspirin". A later group with an equal key replaces the earlier entry.
					String orderName = typeRank(item.interactType) + title;
					DrugDetail drug = new DrugDetail();
					drug.interactId = id;
					drug.title = title;
					drug.type = item.interactType;
					results.put(orderName, drug);
					subItems.clear();
				}
			}
		}
		tags = Tag.listByArticle(section);
		// Tag members are not grouped: every row becomes its own entry, titled with the tag name
		// and that one member.
		for (Tag tag : tags) {
			items = queryByMember(tag.id, 2);
			for (int i = 0; i < items.size(); i++) {
				item = items.get(i);
				String title = String.format("%1$s vs %2$s", tag.name, item.name);
				String orderName = typeRank(item.interactType) + title;
				DrugDetail drug = new DrugDetail();
				drug.interactId = item.id;
				drug.title = title;
				drug.type = item.interactType;
				results.put(orderName, drug);
			}
		}
		// For a compound, each sub-section adds its interactions the same way as the section
		// itself, titled with the sub-section name.
		if (section.isCompound) {
			List<Section> subSections = section.isCompound ? Section.findByParent(section.id) : null;
			for (Section subSection : subSections) {
				items = queryByMember(subSection.id, 1);
				if (items.size() != 0) { // section level 1
					int id;
					List<MedicineItem> subItems = new ArrayList<MedicineItem>();
					for (int i = 0; i < items.size(); i++) {
						item = items.get(i);
						subItems.add(item);
						id = item.id;
						if (i + 1 == items.size() || id != items.get(i + 1).id) {
							String title = subSection.name;
							for (int j = 0; j < subItems.size(); j++) {
								title = String.format("%1$s vs %2$s", title, subItems.get(j).name);
							}
							String orderName = typeRank(item.interactType) + title;
							DrugDetail drug = new DrugDetail();
							drug.interactId = item.id;
							drug.title = title;
							drug.type = item.interactType;
							results.put(orderName, drug);
							subItems.clear();
						}
					}
				}
			}
			// When a '+' name has more parts than the compound has sub-sections, the extra part is
			// looked up as a topic. Only the first two parts are examined, and the one that
			// differs from the first sub-section's name is used. For example, "A+B" with
			// sub-section A looks up B.
			String[] names = section.name.split("\\+");
			if (names.length > subSections.size()) { // the part of a '+' name that is no subsection is a topic.
				String name = names[0].equals(subSections.get(0).name) ? names[1] : names[0];
				Topic topic = null;
				Cursor c = BelreTec.pharmDatabase.queryNonMedicineByName(name);
				if (c.moveToFirst()) {
					topic = new Topic();
					topic.id = c.getInt(0);
					topic.name = c.getString(1);
				}
				if (c != null && !c.isClosed()) {
					c.close();
				}
				// If no topic matches, the list is empty and nothing is added.
				items = topic == null ? new ArrayList<MedicineItem>() : queryByMember(topic.id, 3);
				if (items.size() > 0) {
					int id;
					List<MedicineItem> subItems = new ArrayList<MedicineItem>();
					for (int i = 0; i < items.size(); i++) {
						item = items.get(i);
						subItems.add(item);
						id = item.id;
						if (i + 1 == items.size() || id != items.get(i + 1).id) {
							String title = topic.name;
							for (int j = 0; j < subItems.size(); j++) {
								title = String.format("%1$s vs %2$s", title, subItems.get(j).name);
							}
							String orderName = typeRank(item.interactType) + title;
							DrugDetail drug = new DrugDetail();
							drug.interactId = item.id;
							drug.title = title;
							drug.type = item.interactType;
							results.put(orderName, drug);
							subItems.clear();
						}
					}
				}
			}
		}
		// keySet iterates in ascending key order, which gives the rank-then-title ordering.
		result = new ArrayList<DrugDetail>();
		Set<String> orderNames = results.keySet();
		for (String orderName : orderNames) {
			DrugDetail a = results.get(orderName);
			result.add(a);
		}
		return result;
	}
	
	public static List<DrugDetail> buildResultsForTopic(Topic topic) {
		TreeMap<String, DrugDetail> results = new TreeMap<String, DrugDetail>();
		
		List<DrugDetail> result;
		MedicineItem item;
		List<MedicineItem> items = queryByMember(topic.id, 3);
		if (items != null && items.size() > 0) {
			int id;
			List<MedicineItem> subItems = new ArrayList<MedicineItem>();
			for (int i = 0; i < items.size(); i++) {
				item = items.get(i);
				subItems.add(item);
				id = item.id;
				if (i + 1 == items.size() || id != items.get(i + 1).id) {
					String title = topic.name;
					for (int j = 0; j < subItems.size(); j++) {
						title = String.format("%s vs %s", title, subItems.get(j).name);
					}
					String orderName = typeRank(item.interactType) + title;
					DrugDetail drug = new DrugDetail();
					drug.interactId = id;
					drug.title = title;
					drug.type = item.interactType;
					results.put(orderName, drug);
					subItems.clear();
				}
			}
		}
		result = new ArrayList<DrugDetail>();
		Set<String> orderNames = results.keySet();
		for (String orderName : orderNames) {
			DrugDetail a = results.get(orderName);
			result.add(a);
		}
		return result;
	}
	
	/**
	 * The two constraint strings are SQL fragments that PharmDatabase splices into the query text;
	 * empty strings add no condition.
	 */
	private static List<MedicineItem> queryByMembers(String memberIds, String tagConstraint, String topicConstraint) {
		List<MedicineItem> items = new ArrayList<MedicineItem>();
		MedicineItem item;
		Cursor c = BelreTec.pharmDatabase.queryInteractMembersByMedicines(memberIds, tagConstraint, topicConstraint);
		if (c.moveToFirst()) {
			do {
				item = new MedicineItem();
				item.id = c.getInt(0);
				item.name = c.getString(1);
				item.kind = c.getInt(2);
				item.memberId = c.getInt(3);
				item.interactType = c.getString(4);
				items.add(item);
			} while (c.moveToNext());
		}
		if (c != null && !c.isClosed()) {
			c.close();
		}
		return items;
	}
	
	/**
	 * Titles here have no prefix, only the group's member names, e.g. "Aspirin vs Warfarin".
	 */
	public static List<DrugDetail> buildResultsForMembers(List<Integer> memberIds, List<Integer> topicIds, List<Integer> compoundIds) {
		TreeMap<String, DrugDetail> results = new TreeMap<String, DrugDetail>();
		List<DrugDetail> result;
		List<MedicineItem> items = buildMemberFilter(memberIds, topicIds, compoundIds);				
		if (items != null && items.size() > 0) {
			MedicineItem item;
			int id;
			List<MedicineItem> subItems = new ArrayList<MedicineItem>();
			for (int i = 0; i < items.size(); i++) {
				item = items.get(i);
				subItems.add(item);
				id = item.id;
				if (i + 1 == items.size() || id != items.get(i + 1).id) {
					String title = "";
					for (int j = 0; j < subItems.size(); j++) {
						if (j == 0) {
							title = subItems.get(j).name;
						} else {
							title = String.format("%s vs %s", title, subItems.get(j).name);
						}
					}
					String orderName = typeRank(item.interactType) + title;
					DrugDetail drug = new DrugDetail();
					drug.interactId = id;
					drug.title = title;
					drug.type = item.interactType;
					results.put(orderName, drug);
					subItems.clear();
				}
			}
		}
		result = new ArrayList<DrugDetail>();
		Set<String> orderNames = results.keySet();
		for (String orderName : orderNames) {
			DrugDetail a = results.get(orderName);
			result.add(a);
		}
		return result;
	}

	/**
	 * Builds the id list and OR fragments for queryByMembers. The sub-sections of each compound id
	 * are appended as extra member ids, and the combined list goes to Tag.listIdsByMedicineIds.
	 * The returned tag ids and the topic ids each become an OR clause on MemberType 2 or 3.
	 * Example: memberIds [4] plus compound 9 with sub-sections 11 and 12 and no topics gives
	 * "4,11,12" and an empty topic fragment.
	 */
	private static List<MedicineItem> buildMemberFilter(List<Integer> memberIds, List<Integer> topicIds, List<Integer> compoundIds) {
		StringBuilder allMemberIds = new StringBuilder();
		for (int i = 0; i < memberIds.size(); i++) {
			if (i > 0) {
				allMemberIds.append(",");
			}
			allMemberIds.append(memberIds.get(i));
		}		
		if (compoundIds != null && compoundIds.size() > 0) {
			List<Section> subSections;
			for (int id : compoundIds) {
				subSections = Section.findByParent(id);
				if (subSections != null && subSections.size() > 0) {
					for (Section subSection : subSections) {
						allMemberIds.append(",").append(subSection.id);
					}
				}
			}
		}
		String memberIdList = allMemberIds.toString();
		List<Integer> mergeTagIds = Tag.listIdsByMedicineIds(memberIdList);
		StringBuilder tagIdsSql = new StringBuilder();
		String tagSetSql = "";
		if (mergeTagIds.size() > 0) {
			for (int i = 0; i < mergeTagIds.size(); i++) {
				if (i > 0) {
					tagIdsSql.append(",");
				}
				tagIdsSql.append(mergeTagIds.get(i));
			}
			tagSetSql = String.format("OR ([MemberType]=2 AND [MemberID] IN(%s))", tagIdsSql);
		}		
		String topicSetSql = "";
		if (topicIds != null && topicIds.size() > 0) {
			StringBuilder topicIdList = new StringBuilder();
			for (int i = 0; i < topicIds.size(); i++) {
				if (i > 0) {
					topicIdList.append(",");
				}
				topicIdList.append(topicIds.get(i));
			}
			topicSetSql = String.format("OR ([MemberType]=3 AND [MemberID] IN(%s))", topicIdList);
		}
		
		return queryByMembers(memberIdList, tagSetSql, topicSetSql);
	}
}
