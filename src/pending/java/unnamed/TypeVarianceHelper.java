package unnamed;

import java.io.IOException;
import java.util.Iterator;

import net.sf.scuba.tlv.TLVOutputStream;

public final class TypeVarianceHelper implements TypedContainer, FieldWriter {
	public int variance;

	/**
	 * EMPTY scopes are dropped and composite scopes are flattened one level into the list.
	 */
	public static MemberScopeRef mergeAnnotations(String debugName, Iterable iterable) {
		MemberScopeList list = new MemberScopeList();
		Iterator iterator = iterable.iterator();
		while (iterator.hasNext()) {
			MemberScopeRef scope = (MemberScopeRef) iterator.next();
			if (scope != MemberScopes.EMPTY) {
				if (scope instanceof CompositeMemberScope) {
					CollectionsUtil.addAll(list, ((CompositeMemberScope) scope).scopes);
				} else {
					list.add(scope);
				}
			}
		}
		return buildAnnotations(debugName, list);
	}

	/**
	 * 0 scopes give EMPTY, 1 gives that scope itself, 2 or more give a CompositeMemberScope.
	 */
	public static MemberScopeRef buildAnnotations(String debugName, MemberScopeList list) {
		int count = list.count;
		if (count != 0) {
			 return count != 1 ? new CompositeMemberScope(debugName, (MemberScopeRef[]) list.toArray(new MemberScopeRef[0]))
					: (MemberScopeRef) list.get(0);
		} else {
			return MemberScopes.EMPTY;
		}
	}

	/**
	 * Returns the type itself if already NotNullTypeRef, a new wrapper if the checks pass,
	 * otherwise null.
	 */
	public static NotNullTypeRef makeDefinitelyNotNull(TypeRef type, boolean useSpecialCheck) {
		NotNullTypeRef result;
		if (type instanceof NotNullTypeRef) {
			result = (NotNullTypeRef) type;
		} else {
			type.getTypeConstructor();
			if (type.getTypeConstructor().getDescriptor() instanceof NamedDescriptor || type instanceof StubTypeRef) {
				DescriptorRef descriptor = type.getTypeConstructor().getDescriptor();
				ModuleClassDescriptor classDescriptor;
				if (descriptor instanceof ModuleClassDescriptor) {
					classDescriptor = (ModuleClassDescriptor) descriptor;
				} else {
					classDescriptor = null;
				}
				if (classDescriptor != null && !classDescriptor.initialized
						|| (useSpecialCheck && type.getTypeConstructor().getDescriptor() instanceof NamedDescriptor
								? TypeNullability.isNullable(type)
								: !TypeEqualityChecker.check(
										TypeCheckingContext.create(false, true, TypeCheckingFlags.DEFAULT, null, null, 24),
										RefTypeConstructor.unwrap(type), TypeCheckerPolicy.INSTANCE))) {
					if (type instanceof FlexibleTypeRef) {
						FlexibleTypeRef flexible = (FlexibleTypeRef) type;
						Checks.areEqual(flexible.lowerBound.getTypeConstructor(), flexible.upperBound.getTypeConstructor());
					}
					return new NotNullTypeRef(RefTypeConstructor.unwrap(type).makeNullableAsSpecified(false), useSpecialCheck);
				}
			}
			result = null;
		}
		return result;
	}

	public static RendererConfig buildFrom(DocumentImage configure) {
		RendererBuilder builder = new RendererBuilder();
		configure.invoke(builder);
		builder.locked = true;
		return new RendererConfig(builder);
	}

	@Override
	public final void writeTo(TlvWritable item, TLVOutputStream stream) throws IOException {
		((TlvField) item).write(stream);
	}

	@Override
	public final Sized getVariance(int i) {
		Sized result=null;
		// Kind 4 maps indices 0 to 2 to DefaultAnswerType values; any other kind maps 0 to 3 to
		// VarianceKind. An index outside these gives null.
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
		// The marker is ignored. For example (5, 1) gives kind 0, and kind 4 can never be reached
		// through this constructor.
		this(checkParam(variance)?variance:0);
	}

	/**
	 * Accepted kinds are 1 to 3 and 6 to 12.
	 */
	private static boolean checkParam(int variance) {
		return variance==1||variance==2||variance==3||variance==6||variance==7||variance==8||variance==9||variance==10||variance==11||variance==12;
	}
}
