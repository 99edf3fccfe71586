package auth.parcel;

import app.obvivia.ObviViaDetailArguments;

import ad.LayoutMath;

import android.os.Parcel;
import android.os.Parcelable;

import app.sybefen.ObviViaResultArguments;

import app.constant.BadgeImage;
import app.constant.GameInfo;
import app.constant.Obligation;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaaa;

import data.ParcelableResult;
import words.ProviderInfo;
import words.ProviderKind;

import app.gamedetail.viewmodel.GameDetailArguments;

import app.model2.ZaldeLor;
import app.model2.GameArguments;
import app.model2.Lanrovex;
import app.model2.LinkedPayload;
import app.model2.Money;
import app.model2.NoArgs;
import app.model2.Piano;

import app.report.ReportArguments;

import java.util.Date;

import app.piano.PianoDetailArguments;

import app.report2.ReportPeriod;

import org.threeten.bp.ZonedDateTime;

import app.music.PianoMusicsArguments;

import app.achievements2.AchievementDetailArguments;
import app.achievements2.AchievementDetailType;
import app.achievements2.AllGamesType;
import app.achievements2.SingleGameType;

import app.update.AppUpdateArguments;

import app.dialog.ConfirmDialogData;

import app.geometry.AchievementDto;

import app.valvotro.ObviViaArguments;

/**
 * One creator class serves thirty parcelable types. The instance's type number picks which type is
 * read and which array type is allocated. Each type's CREATOR must pass the number its case below
 * expects, as WebSignInCredential does with 5.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * A number outside 0 to 28 is not rejected here. Both methods fall through to ReportArguments
     * for it.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 8 read the tagged safe-parcel format, where each field carries its id and
        // length. The later cases read a plain parcel with no tags, so their reads must follow the
        // writer's write order exactly.
        switch (this.type) {
            case 0: {
                // The returned value is the parcel position where this object ends, and the loop
                // below stops there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids other than 1 are skipped rather than rejected, so a writer that adds
                    // fields can still be read. A field that never appears keeps its initial
                    // value, which is null here.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                // Throws if the reads did not land exactly on the object's end. This catches a
                // header length that disagrees with the data.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountViewModel(field1);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmailTokenParams(field1, field2);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field ids start at 2 here, so a field with id 1 is skipped like any unknown id.
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PhoneCredential(field2, field3, field4, field5);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                String field6 = null;
                boolean field7 = false;
                String field8 = null;
                int field9 = 0;
                String field10 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UserProfile(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 4: {
                // This type has no fields; everything in the parcel is skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The id is read but not used. Every field is skipped, whatever its id.
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptyParams();
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                String email = null;
                String displayName = null;
                zzaaa webSignInCredential = null;
                String photoUrl = null;
                String providerId = null;
                String localId = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // The nested object is built by zzaaa's own CREATOR from the bytes of
                            // field 4.
                            webSignInCredential = SafeParcelReader.createParcelable(parcel, header, zzaaa.CREATOR);
                            break;
                        case 5:
                            photoUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            providerId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            localId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new WebSignInCredential(token, email, displayName, webSignInCredential, photoUrl, providerId, localId);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The boolean read as field 5 is the first constructor argument, and the strings
                // follow in id order.
                return new OAuthCredential(field5, field1, field2, field3, field4);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GitHubCredential(field1);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TwitterCredential(field1);
            }
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The boolean is stored as an int, and any nonzero value reads as true.
                return new ParcelableResult((ZonedDateTime) parcel.readSerializable(), parcel.readInt() != 0);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The enum is written by name. A name the enum does not know makes valueOf throw,
                // and a null name fails as well.
                return new ProviderInfo(parcel.readString(), parcel.readString(), ProviderKind.valueOf(parcel.readString()));
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested parcelable is resolved with the class loader of
                // AchievementDetailArguments, so its class must be reachable from that loader.
                return new AchievementDetailArguments((AchievementDetailType) parcel.readParcelable(AchievementDetailArguments.class.getClassLoader()));
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int carries nothing but is consumed so the read position moves past it. The
                // same shared instance is always returned.
                parcel.readInt();
                return AllGamesType.instance;
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SingleGameType(GameInfo.valueOf(parcel.readString()));
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AppUpdateArguments(Obligation.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ConfirmDialogData(parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads happen in the order written
                // here, and that order must match the write order. Each optional value is preceded
                // by an int flag; a flag of 0 gives null and the value itself is not read. For
                // example, if the flag before the GameInfo name is 0, the next int read is the
                // flag for the first Long. The last flag tests != 0 where the others test == 0,
                // but all three treat 0 as absent.
                return new AchievementDto(parcel.readInt(), parcel.readString(), BadgeImage.valueOf(parcel.readString()),
                        LayoutMath.parse(parcel.readString()), (Date) parcel.readSerializable(),
                        parcel.readInt() == 0 ? null : GameInfo.valueOf(parcel.readString()),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readSerializable returns null for a value written as null, and the cast passes
                // that null through.
                return new ObviViaArguments((Date) parcel.readSerializable());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ObviViaDetailArguments((Date) parcel.readSerializable());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ObviViaResultArguments((Date) parcel.readSerializable());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GameDetailArguments(GameInfo.valueOf(parcel.readString()), (Date) parcel.readSerializable());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GameArguments(GameInfo.valueOf(parcel.readString()), (Date) parcel.readSerializable(), (LinkedPayload) parcel.readParcelable(GameArguments.class.getClassLoader()));
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A zero flag gives null, and the int that would follow is not read.
                return new ZaldeLor(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NoArgs.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Lanrovex(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Money(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Piano(parcel.readInt(), parcel.readInt() != 0);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PianoDetailArguments((Date) parcel.readSerializable());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PianoMusicsArguments((Date) parcel.readSerializable(), parcel.readInt() != 0);
            // Reached for type 29 and for every other number not listed above.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ReportArguments((ZonedDateTime) parcel.readSerializable(), ReportPeriod.valueOf(parcel.readString()));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AccountViewModel[i];
            case 1:
                return new EmailTokenParams[i];
            case 2:
                return new PhoneCredential[i];
            case 3:
                return new UserProfile[i];
            case 4:
                return new EmptyParams[i];
            case 5:
                return new WebSignInCredential[i];
            case 6:
                return new OAuthCredential[i];
            case 7:
                return new GitHubCredential[i];
            case 8:
                return new TwitterCredential[i];
            case 9:
                return new ParcelableResult[i];
            case 10:
                return new ProviderInfo[i];
            case 11:
                return new AchievementDetailArguments[i];
            case 12:
                return new AllGamesType[i];
            case 13:
                return new SingleGameType[i];
            case 14:
                return new AppUpdateArguments[i];
            case 15:
                return new ConfirmDialogData[i];
            case 16:
                return new AchievementDto[i];
            case 17:
                return new ObviViaArguments[i];
            case 18:
                return new ObviViaDetailArguments[i];
            case 19:
                return new ObviViaResultArguments[i];
            case 20:
                return new GameDetailArguments[i];
            case 21:
                return new GameArguments[i];
            case 22:
                return new ZaldeLor[i];
            case 23:
                return new NoArgs[i];
            case 24:
                return new Lanrovex[i];
            case 25:
                return new Money[i];
            case 26:
                return new Piano[i];
            case 27:
                return new PianoDetailArguments[i];
            case 28:
                return new PianoMusicsArguments[i];
            default:
                return new ReportArguments[i];
        }
    }
}
