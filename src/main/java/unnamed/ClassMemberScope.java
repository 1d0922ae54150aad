/*
 * Builds name-keyed lookup tables over a class's members once, at construction: functions accepted
 * by memberIndex grouped into lists by name, and properties and nested classes accepted by
 * nameFilter keyed by name. The lookup methods read these maps and give an empty list or null for
 * unknown names. getFunctionNames and getVariableNames instead filter the class's members again on
 * every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ClassMemberScope implements MetadataLookup {
    /**
     * Maps each function name to the list of all functions with that name that memberIndex
     * accepted, in getFunctions order.
     */
    public final LinkedHashMap constructorsByName;
    /**
     * Predicate applied to properties and nested classes; an element is kept only when it returns
     * true.
     */
    public final Function1 nameFilter;
    public final LinkedHashMap nestedClassesByName;
    public final ClassSource jClass;
    public final MemberIndex memberIndex;
    public final LinkedHashMap propertiesByName;

    public ClassMemberScope(ClassSource jClass, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
        this.nameFilter = nameFilter;
        // memberIndex is built with this scope and serves as the predicate for functions, so it
        // must exist before the function sequence below is filtered.
        this.memberIndex = new MemberIndex(10, this);
        Sequence functions = SequencesKt.filter(CollectionsKt.asSequence((Iterable) ((ClassData) jClass).getFunctions()), this.memberIndex);
        LinkedHashMap functionMap = new LinkedHashMap();
        Iterator functionIterator = functions.iterator();
        while (functionIterator.hasNext()) {
            Object function = functionIterator.next();
            Identifier name = ((FunctionMember) function).getName();
            // Grouping keeps overloads: two functions named foo end up in one two-element list
            // under foo.
            Object group = functionMap.get(name);
            if (group == null) {
                group = new ArrayList();
                functionMap.put(name, group);
            }
            ((List) group).add(function);
        }
        this.constructorsByName = functionMap;
        Sequence properties = SequencesKt.filter(CollectionsKt.asSequence((Iterable) ((ClassData) this.jClass).getProperties()), this.nameFilter);
        LinkedHashMap propertyMap = new LinkedHashMap();
        Iterator propertyIterator = properties.iterator();
        while (propertyIterator.hasNext()) {
            Object property = propertyIterator.next();
            // A later property with the same name replaces the earlier one, so only the last
            // survives.
            propertyMap.put(((PropertyDescriptor) property).getName(), property);
        }
        this.propertiesByName = propertyMap;
        ArrayList iterable = ((ClassData) this.jClass).getNestedClasses();
        Function1 documentImage = this.nameFilter;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Boolean) documentImage.invoke(obj)).booleanValue()) {
                arrayList.add(obj);
            }
        }
        // The map is sized for the filtered count and never below 16: 3 nested classes give
        // mapCapacity 5, which is raised to 16.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        for (Object obj2 : arrayList) {
            // As with properties, a duplicate name keeps the last nested class.
            linkedHashMap.put(((ClassifierDescriptor) obj2).getName(), obj2);
        }
        this.nestedClassesByName = linkedHashMap;
    }

    @Override
    public final Set getClassifierNames() {
        return this.nestedClassesByName.keySet();
    }

    @Override
    public final Collection getContributedFunctions(Identifier name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List list = (List) this.constructorsByName.get(name);
        // An unknown name yields the shared empty list, not null.
        return list != null ? (Collection) list : EmptyList.INSTANCE;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Identifier name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Null when no nested class of that name passed nameFilter.
        return (ClassifierDescriptor) this.nestedClassesByName.get(name);
    }

    @Override
    public final Set getFunctionNames() {
        // Rebuilt from the class on each call, with the same memberIndex filter, rather than read
        // from the map's keys.
        Sequence functions = SequencesKt.filter(CollectionsKt.asSequence((Iterable) ((ClassData) this.jClass).getFunctions()), this.memberIndex);
        LinkedHashSet names = new LinkedHashSet();
        Iterator iterator = functions.iterator();
        while (iterator.hasNext()) {
            names.add(((FunctionMember) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final PropertyDescriptor getContributedVariables(Identifier name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Null when no accepted property has that name.
        return (PropertyDescriptor) this.propertiesByName.get(name);
    }

    @Override
    public final Set getVariableNames() {
        Sequence properties = SequencesKt.filter(CollectionsKt.asSequence((Iterable) ((ClassData) this.jClass).getProperties()), this.nameFilter);
        LinkedHashSet names = new LinkedHashSet();
        Iterator iterator = properties.iterator();
        while (iterator.hasNext()) {
            names.add(((PropertyDescriptor) iterator.next()).getName());
        }
        return names;
    }
}
