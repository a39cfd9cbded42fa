/*
 * Stateless helpers gathered on one class: DTO-to-domain mappers, a platform code name,
 * event-handler type lookups, a known-owner test on class descriptors, and a HierarchyReporter
 * whose two callbacks both throw IllegalStateException. The mappers copy fields one to one,
 * rebuild nested lists in source order, and turn absent optional nested objects into null.
 * INSTANCE and DEFAULT are two separate instances that hold no state.
 */
package unnamed;

import com.urbanairship.android.layout.property.EventHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DtoMappers implements HierarchyReporter {
    public static final DtoMappers INSTANCE;
    public static final DtoMappers DEFAULT;
    static {
        INSTANCE = new DtoMappers();
        DEFAULT = new DtoMappers();
    }

    /**
     * Maps a platform code to a name: 1 gives "amazon", 2 gives "android", and any other value,
     * including 0 or a negative number, gives "unknown".
     */
    public static String platformName(int platform) {
        if (platform != 1) {
            if (platform != 2) {
                return "unknown";
            }
            return "android";
        }
        return "amazon";
    }

    /**
     * True as soon as any handler has type FORM_INPUT. A null list is swapped for an empty one, so
     * the result is false. Every element must be an EventHandler or the cast throws.
     */
    public static final boolean hasFormInputHandler(List handlers) {
        if (handlers == null) {
            handlers = EmptyLists.INSTANCE;
        }
        for (Object handler : handlers) {
            if (((EventHandler) handler).type == EventHandler.Type.FORM_INPUT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasFormInputHandler, but it matches TAP; null means empty and gives false.
     */
    public static final boolean hasTapHandler(List handlers) {
        if (handlers == null) {
            handlers = EmptyLists.INSTANCE;
        }
        for (Object handler : handlers) {
            if (((EventHandler) handler).type == EventHandler.Type.TAP) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when DescriptorChecks.isEligible accepts the descriptor and the owner's key is in
     * KnownOwnerKeys.KEYS. With no owner found, a null key is the value tested against the set.
     */
    public static final boolean isKnownOwnerClass(ClassDescriptorNode descriptor) {
        LinkedHashSet knownKeys = KnownOwnerKeys.KEYS;
        if (DescriptorChecks.isEligible(descriptor)) {
            OwnerRef owner = DescriptorLookups.findOwner(descriptor);
            if (CollectionHelpers.containsElement(KnownOwnerKeys.KEYS, owner != null ? owner.key() : null)) {
                return true;
            }
        }
        return false;
    }

    public static final DatedRecord toDatedRecord(DatedRecordDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        // timestampMillis is handed to java.util.Date as milliseconds since the epoch.
        return new DatedRecord(dto.key, dto.value, new Date(dto.timestampMillis));
    }

    public static final Summary toSummary(SummaryDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        Iterable levelDtos = dto.levels;
        // The capacity comes from CollectionUtils.sizeOrDefault on the source levels. Each
        // LevelDto then maps field for field to a Level, and source order is kept.
        ArrayList levels = new ArrayList(CollectionUtils.sizeOrDefault(levelDtos));
        for (LevelDto level : (Iterable<LevelDto>) levelDtos) {
            Preconditions3.checkNotNullParameter(level, "<this>");
            levels.add(new Level(level.minimum, level.maximum, level.rate, level.label));
        }
        return new Summary(dto.id, dto.amount, dto.title, dto.subtitle, dto.description, dto.imageUrl, dto.footer, levels);
    }

    /**
     * Only id and name come from the DTO; every other constructor argument is fixed.
     */
    public static final ToggleItem toToggleItem(ToggleItemDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        // 12 marks the last two flags as defaulted
        return new ToggleItem(dto.id, dto.name, false, false, 12);
    }

    /**
     * Builds each CatalogItem from its partner, links and locations, then copies the remaining
     * item fields in constructor order. The page values lastPage, cursor, title and totalCount
     * pass through unchanged.
     */
    public static final CatalogPage toCatalogPage(CatalogPageDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        Iterable itemDtos = dto.items;
        ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(itemDtos));
        for (CatalogItemDto item : (Iterable<CatalogItemDto>) itemDtos) {
            Preconditions3.checkNotNullParameter(item, "<this>");
            PartnerDto partnerDto = item.partner;
            // The partner is null-checked and mapped directly, so unlike brand in toOfferList it
            // has no branch that yields null.
            Preconditions3.checkNotNullParameter(partnerDto, "<this>");
            Partner partner = new Partner(partnerDto.id, partnerDto.name, partnerDto.logoUrl, partnerDto.website, partnerDto.description);
            Iterable linkDtos = item.links;
            ArrayList links = new ArrayList(CollectionUtils.sizeOrDefault(linkDtos));
            for (LinkDto link : (Iterable<LinkDto>) linkDtos) {
                Preconditions3.checkNotNullParameter(link, "<this>");
                links.add(new Link(link.label, link.url));
            }
            Iterable locationDtos = item.locations;
            ArrayList locations = new ArrayList(CollectionUtils.sizeOrDefault(locationDtos));
            for (LocationDto location : (Iterable<LocationDto>) locationDtos) {
                Preconditions3.checkNotNullParameter(location, "<this>");
                locations.add(new Location(location.id, location.name, location.address, location.city, location.postalCode));
            }
            // The arguments are positional and must follow CatalogItem's constructor order.
            // Swapping same-typed values such as imageUrl and thumbnailUrl would still compile.
            items.add(new CatalogItem(item.id, partner, item.tags, links, item.price, locations, item.quantity, item.name,
                    item.description, item.imageUrl, item.thumbnailUrl, item.terms, item.points, item.category,
                    item.startText, item.endText, item.status, item.type));
        }
        return new CatalogPage(items, dto.lastPage, dto.cursor, dto.title, dto.totalCount);
    }

    public static final AccountDetails toAccountDetails(AccountDetailsDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        return new AccountDetails(dto.id, dto.firstName, dto.lastName, dto.email, dto.phone, dto.zipCode, dto.cardNumber,
                dto.status, dto.memberSince, dto.tier, dto.balance);
    }

    /**
     * For each offer, a missing brand becomes null and contents are always mapped into a list.
     * Ratings stay null when the DTO has none, so a missing list and an empty list stay distinct.
     */
    public static final OfferList toOfferList(OfferListDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        Iterable offerDtos = dto.offers;
        ArrayList offers = new ArrayList(CollectionUtils.sizeOrDefault(offerDtos));
        for (OfferDto offer : (Iterable<OfferDto>) offerDtos) {
            // ratings is reset on every pass, so an offer without ratings never takes the list
            // built for the previous offer.
            ArrayList ratings = null;
            BrandDto brandDto = offer.brand;
            Brand brand;
            if (brandDto != null) {
                brand = new Brand(brandDto.id, brandDto.name, brandDto.logoUrl, brandDto.color, brandDto.description);
            } else {
                brand = null;
            }
            Iterable contentDtos = offer.contents;
            ArrayList contents = new ArrayList(CollectionUtils.sizeOrDefault(contentDtos));
            for (OfferContentDto content : (Iterable<OfferContentDto>) contentDtos) {
                Preconditions3.checkNotNullParameter(content, "<this>");
                contents.add(new OfferContent(content.id, content.title, content.body, content.imageUrl, content.actionText, content.actionUrl));
            }
            Iterable ratingDtos = offer.ratings;
            // A null source gives null ratings, while an empty source gives an empty list.
            if (ratingDtos != null) {
                ratings = new ArrayList(CollectionUtils.sizeOrDefault(ratingDtos));
                for (RatingDto rating : (Iterable<RatingDto>) ratingDtos) {
                    Preconditions3.checkNotNullParameter(rating, "<this>");
                    ratings.add(new Rating(rating.label, rating.score, rating.comment, rating.author));
                }
            }
            offers.add(new Offer(offer.id, offer.code, offer.discount, offer.title, offer.subtitle, offer.description,
                    offer.imageUrl, offer.terms, offer.startDate, offer.endDate, offer.category, brand, offer.tags,
                    offer.status, offer.type, contents, ratings, offer.deepLink, offer.trackingId));
        }
        return new OfferList(dto.title, dto.subtitle, offers);
    }

    /**
     * Each status maps its optional balance and tier history to null when absent. History entries
     * keep count, tier and date in source order inside a TierHistory.
     */
    public static final RewardsAccount toRewardsAccount(RewardsAccountDto dto) {
        Iterable statusDtos = dto.statuses;
        ArrayList statuses = new ArrayList(CollectionUtils.sizeOrDefault(statusDtos));
        for (RewardsStatusDto status : (Iterable<RewardsStatusDto>) statusDtos) {
            Preconditions3.checkNotNullParameter(status, "<this>");
            BalanceDto balanceDto = status.balance;
            Balance balance;
            if (balanceDto != null) {
                balance = new Balance(balanceDto.currency, balanceDto.amount);
            } else {
                balance = null;
            }
            TierHistoryDto historyDto = status.history;
            TierHistory history;
            if (historyDto != null) {
                Iterable entryDtos = historyDto.entries;
                ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(entryDtos));
                for (TierEntryDto entry : (Iterable<TierEntryDto>) entryDtos) {
                    Preconditions3.checkNotNullParameter(entry, "<this>");
                    entries.add(new TierEntry(entry.count, entry.tier, entry.date));
                }
                history = new TierHistory(entries);
            } else {
                history = null;
            }
            statuses.add(new RewardsStatus(status.id, status.tier, status.name, status.date, balance, history));
        }
        return new RewardsAccount(dto.id, dto.cardNumber, dto.firstName, dto.lastName, dto.email, dto.phone, dto.zipCode,
                dto.status, dto.tierName, dto.memberSince, dto.expiryText, statuses);
    }

    /**
     * Combines the info's id, status, email and card number with a token passed in separately;
     * both arguments are null-checked.
     */
    public static final Member toMemberWithToken(MemberInfo info, MemberToken memberToken) {
        Preconditions3.checkNotNullParameter(info, "<this>");
        Preconditions3.checkNotNullParameter(memberToken, "memberToken");
        return new Member(info.id, info.status, info.email, info.cardNumber, memberToken);
    }

    /**
     * Here the token is taken from the DTO itself. It must be present, and its expiresAt,
     * accessToken and refreshToken build the MemberToken.
     */
    public static final Member toMember(MemberDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        MemberTokenDto tokenDto = dto.token;
        Preconditions3.checkNotNullParameter(tokenDto, "<this>");
        MemberToken token = new MemberToken(tokenDto.expiresAt, tokenDto.accessToken, tokenDto.refreshToken);
        return new Member(dto.id, dto.status, dto.email, dto.cardNumber, token);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptorNode descriptor, ArrayList unresolved) {
        Preconditions3.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolved);
    }

    @Override
    public void reportInvisibleCallable(CallableMemberDescriptor descriptor) {
        Preconditions3.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }
}
