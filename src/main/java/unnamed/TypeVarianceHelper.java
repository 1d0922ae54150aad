/*
 * Groups static helpers for merging member scopes, making definitely-not-null types and building a
 * locked renderer config. An instance maps small indexes to enum constants according to its
 * variance mode, and it writes primitive fields to a TLV stream.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import net.sf.scuba.tlv.TLVOutputStream;

public final class TypeVarianceHelper implements Lookup, FieldWriter {
	public int variance;

	/**
	 * Skips EMPTY scopes and inlines the scopes of a composite one level deep, keeping order; for
	 * example, [EMPTY, A, Composite(B, C)] becomes [A, B, C].
	 */
	public static MemberScope mergeAnnotations(String debugName, Iterable iterable) {
		ArrayList list = new ArrayList();
		Iterator iterator = iterable.iterator();
		while (iterator.hasNext()) {
			MemberScope scope = (MemberScope) iterator.next();
			if (scope != MemberScopes.EMPTY) {
				if (scope instanceof CompositeMemberScope) {
					CollectionsKt.addAll(list, ((CompositeMemberScope) scope).scopes);
				} else {
					list.add(scope);
				}
			}
		}
		return buildAnnotations(debugName, list);
	}

	/**
	 * No scopes gives EMPTY, one scope is returned unwrapped, and two or more are wrapped in a
	 * composite named debugName.
	 */
	public static MemberScope buildAnnotations(String debugName, ArrayList list) {
		int count = list.size();
		if (count != 0) {
			 return count != 1 ? new CompositeMemberScope(debugName, (MemberScope[]) list.toArray(new MemberScope[0]))
					: (MemberScope) list.get(0);
		} else {
			return MemberScopes.EMPTY;
		}
	}

	/**
	 * Returns the type itself if already DefinitelyNotNullType, a new wrapper if the checks pass,
	 * otherwise null.
	 */
	public static DefinitelyNotNullType makeDefinitelyNotNull(UnwrappedType type, boolean useSpecialCheck) {
		DefinitelyNotNullType result;
		// A type that is already definitely-not-null is returned as it is.
		if (type instanceof DefinitelyNotNullType) {
			result = (DefinitelyNotNullType) type;
		} else {
			type.getKey();
			// Only classifiers that are NamedDescriptor, or StubTypeRef types, can be wrapped; all
			// other types return null.
			if (type.getKey().getDeclarationDescriptor() instanceof NamedDescriptor || type instanceof StubTypeRef) {
				ClassifierDescriptor descriptor = type.getKey().getDeclarationDescriptor();
				ModuleClassDescriptor classDescriptor;
				if (descriptor instanceof ModuleClassDescriptor) {
					classDescriptor = (ModuleClassDescriptor) descriptor;
				} else {
					classDescriptor = null;
				}
				// The wrap happens when the classifier is an uninitialized ModuleClassDescriptor,
				// or when the type is nullable. With useSpecialCheck and a NamedDescriptor
				// classifier, the type itself is checked; otherwise the lower bound of a flexible
				// type is checked.
				if (classDescriptor != null && !classDescriptor.initialized
						|| (useSpecialCheck && type.getKey().getDeclarationDescriptor() instanceof NamedDescriptor
								? TypeNullability.isNullable(type)
								: TypeNullability.isNullable(FlexibleTypes.lowerIfFlexible(type)))) {
					if (type instanceof FlexibleType) {
						FlexibleType flexible = (FlexibleType) type;
						Intrinsics.areEqual(flexible.lowerBound.getKey(), flexible.upperBound.getKey());
					}
					// The wrapper holds the lower bound made non-nullable.
					return new DefinitelyNotNullType(FlexibleTypes.lowerIfFlexible(type).withNullability(false));
				}
			}
			result = null;
		}
		return result;
	}

	public static RendererConfig buildFrom(Function1 configure) {
		RendererBuilder builder = new RendererBuilder();
		configure.invoke(builder);
		// The builder is locked only after configure has run, so all edits happen before the
		// config is built from it.
		builder.locked = true;
		return new RendererConfig(builder);
	}

	@Override
	public final void writeTo(Writable item, TLVOutputStream stream) throws IOException {
		((PrimitiveField) item).write(stream);
	}

	@Override
	public final Sized mapFlags(int i) {
		Sized result=null;
		// Mode 4 maps indexes 0 to 2 to answer types; every other mode maps 0 to 3 to variance
		// kinds, and an index outside that range returns null, so mode 4 with index 3 gives null.
		switch(variance) {
			case 4:
				switch (i) {
					case 0:
						result= DefaultAnswerType.RETURNS_CONSTANT;
						break;
					case 1:
						result= DefaultAnswerType.CALLS;
						break;
					case 2:
						result= DefaultAnswerType.RETURNS_NOT_NULL;
						break;
				}
				break;
			default:
				switch (i) {
					case 0:
						result= VarianceKind.IN;
						break;
					case 1:
						result= VarianceKind.OUT;
						break;
					case 2:
						result= VarianceKind.INV;
						break;
					case 3:
						result= VarianceKind.STAR;
						break;
				}
				break;
		}
		return result;
	}

	public TypeVarianceHelper(int variance) {
		this.variance = variance;
	}

	/** Keeps the known kinds; any other kind becomes 0. */
	public TypeVarianceHelper(int variance, int marker) {
		// The marker is ignored, and 4 is not in the accepted set, so (4, anything) gives variance
		// 0 and mapFlags then uses the variance-kind table.
		this(checkParam(variance)?variance:0);
	}

	private static boolean checkParam(int variance) {
		// The accepted values are 1, 2, 3 and 6 through 12.
		return variance==1||variance==2||variance==3||variance==6||variance==7||variance==8||variance==9||variance==10||variance==11||variance==12;
	}
}
