/*
 * Maps the app's layout resources to the binding classes for their inflated views, and maps
 * binding tags and variable ids back to layout ids and names. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns each layout resource id into a dense local number from 1 to 67. getDataBinder then
 * switches on that number, checks the root view's tag against the one string expected for that
 * layout, and builds the matching binding from the given component and view. Numbers 1 to 50 are
 * handled inside getDataBinder and 51 to 67 in internalGetViewDataBinding0. getLayoutId runs the
 * other way, from a tag string to a layout resource id, and convertBrIdToString turns a variable
 * id into its name. All tables are static and written only in static initializers, so instances of
 * the mapper share every piece of state.
 */
package com.dorlenia.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.databinding.ActivityQrDetectorBindingImpl;
import com.dorlenia.personal.databinding.FragmentAboutThisAppBindingImpl;
import com.dorlenia.personal.databinding.FragmentAssistanceBindingImpl;
import com.dorlenia.personal.databinding.FragmentAssistanceClassBindingImpl;
import com.dorlenia.personal.databinding.FragmentBenefitByCategoryBindingImpl;
import com.dorlenia.personal.databinding.FragmentBenefitDetailBindingImpl;
import com.dorlenia.personal.databinding.FragmentBenefitsBindingImpl;
import com.dorlenia.personal.databinding.FragmentCalendarsBindingImpl;
import com.dorlenia.personal.databinding.FragmentCredentialBindingImpl;
import com.dorlenia.personal.databinding.FragmentDailyScheduleBindingImpl;
import com.dorlenia.personal.databinding.FragmentDirectoryBindingImpl;
import com.dorlenia.personal.databinding.FragmentGospelOfDayBindingImpl;
import com.dorlenia.personal.databinding.FragmentHealthCareBindingImpl;
import com.dorlenia.personal.databinding.FragmentHomeBindingImpl;
import com.dorlenia.personal.databinding.FragmentLibraryBindingImpl;
import com.dorlenia.personal.databinding.FragmentLibraryBorrowedBooksBindingImpl;
import com.dorlenia.personal.databinding.FragmentLibraryWvBindingImpl;
import com.dorlenia.personal.databinding.FragmentLoginBindingImpl;
import com.dorlenia.personal.databinding.FragmentMailOfDayBindingImpl;
import com.dorlenia.personal.databinding.FragmentMailOfDayDetailBindingImpl;
import com.dorlenia.personal.databinding.FragmentMailOfDayItemDetailBindingImpl;
import com.dorlenia.personal.databinding.FragmentMailboxBindingImpl;
import com.dorlenia.personal.databinding.FragmentMenuBindingImpl;
import com.dorlenia.personal.databinding.FragmentNotificationsBindingImpl;
import com.dorlenia.personal.databinding.FragmentNotificationsDetailItemBindingImpl;
import com.dorlenia.personal.databinding.FragmentPfiBindingImpl;
import com.dorlenia.personal.databinding.FragmentPfiCourseDetailBindingImpl;
import com.dorlenia.personal.databinding.FragmentPfiCoursesBindingImpl;
import com.dorlenia.personal.databinding.FragmentPrivacyPolicyBindingImpl;
import com.dorlenia.personal.databinding.FragmentQrScanBindingImpl;
import com.dorlenia.personal.databinding.FragmentTokenBindingImpl;
import com.dorlenia.personal.databinding.FragmentUpressBindingImpl;
import com.dorlenia.personal.databinding.FragmentUpressDetailItemBindingImpl;
import com.dorlenia.personal.databinding.FragmentWelcomeNestBindingImpl;
import com.dorlenia.personal.databinding.HeaderToolbarFragmentBindingImpl;
import com.dorlenia.personal.databinding.ItemAssistanceCourseBindingImpl;
import com.dorlenia.personal.databinding.ItemAssistanceStudentBindingImpl;
import com.dorlenia.personal.databinding.ItemBenefitBindingImpl;
import com.dorlenia.personal.databinding.ItemBenefitByCategoryBindingImpl;
import com.dorlenia.personal.databinding.ItemCalendarBindingImpl;
import com.dorlenia.personal.databinding.ItemCalendarCategoryBindingImpl;
import com.dorlenia.personal.databinding.ItemContactBindingImpl;
import com.dorlenia.personal.databinding.ItemContactChildBindingImpl;
import com.dorlenia.personal.databinding.ItemEventsStaffBindingImpl;
import com.dorlenia.personal.databinding.ItemFeatureBindingImpl;
import com.dorlenia.personal.databinding.ItemGospelBindingImpl;
import com.dorlenia.personal.databinding.ItemHomeNewBindingImpl;
import com.dorlenia.personal.databinding.ItemHourBindingImpl;
import com.dorlenia.personal.databinding.ItemLibraryBorrowedBooksBindingImpl;
import com.dorlenia.personal.databinding.ItemMailOfDayBindingImpl;
import com.dorlenia.personal.databinding.ItemMailOfDayDetailBindingImpl;
import com.dorlenia.personal.databinding.ItemMailboxFormBindingImpl;
import com.dorlenia.personal.databinding.ItemNotificationDetailBindingImpl;
import com.dorlenia.personal.databinding.ItemScheduleSubjectsBindingImpl;
import com.dorlenia.personal.databinding.ItemSpinnerAssistanceBindingImpl;
import com.dorlenia.personal.databinding.ItemSpinnerCourseHourBindingImpl;
import com.dorlenia.personal.databinding.ItemSpinnerDailyscheduleBindingImpl;
import com.dorlenia.personal.databinding.ItemSpinnerMailboxBindingImpl;
import com.dorlenia.personal.databinding.ItemSpinnerMailboxSeguimientoBindingImpl;
import com.dorlenia.personal.databinding.ItemSurveyResumeBindingImpl;
import com.dorlenia.personal.databinding.ItemUppressCategoryBindingImpl;
import com.dorlenia.personal.databinding.ItemUpressCategoryHeadBindingImpl;
import com.dorlenia.personal.databinding.LayoutCredentialBackBindingImpl;
import com.dorlenia.personal.databinding.LayoutCredentialFrontBindingImpl;
import com.dorlenia.personal.databinding.MessageIconCustomBindingImpl;
import com.dorlenia.personal.databinding.NoItemsMessageBindingImpl;
import com.dorlenia.personal.databinding.SearchBarFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose lookup tables are all static, so
 * any number of instances behave the same. Adding a layout means keeping four places in step: a
 * new local number constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two
 * switches, and its tag string in InnerLayoutIdLookup. If any one of them is missed, that layout
 * either returns null from getDataBinder or resolves to 0 in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout this mapper does not know. A constant of 0 would therefore
   * make its layout unreachable. The numbers run without gaps and follow the alphabetical order of
   * the layout names.
   */
  private static final int LAYOUT_ACTIVITYQRDETECTOR = 1;

  private static final int LAYOUT_FRAGMENTABOUTTHISAPP = 2;

  private static final int LAYOUT_FRAGMENTASSISTANCE = 3;

  private static final int LAYOUT_FRAGMENTASSISTANCECLASS = 4;

  private static final int LAYOUT_FRAGMENTBENEFITBYCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTBENEFITDETAIL = 6;

  private static final int LAYOUT_FRAGMENTBENEFITS = 7;

  private static final int LAYOUT_FRAGMENTCALENDARS = 8;

  private static final int LAYOUT_FRAGMENTCREDENTIAL = 9;

  private static final int LAYOUT_FRAGMENTDAILYSCHEDULE = 10;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 11;

  private static final int LAYOUT_FRAGMENTGOSPELOFDAY = 12;

  private static final int LAYOUT_FRAGMENTHEALTHCARE = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTLIBRARY = 15;

  private static final int LAYOUT_FRAGMENTLIBRARYBORROWEDBOOKS = 16;

  private static final int LAYOUT_FRAGMENTLIBRARYWV = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTMAILOFDAY = 19;

  private static final int LAYOUT_FRAGMENTMAILOFDAYDETAIL = 20;

  private static final int LAYOUT_FRAGMENTMAILOFDAYITEMDETAIL = 21;

  private static final int LAYOUT_FRAGMENTMAILBOX = 22;

  private static final int LAYOUT_FRAGMENTMENU = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 24;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSDETAILITEM = 25;

  private static final int LAYOUT_FRAGMENTPFI = 26;

  private static final int LAYOUT_FRAGMENTPFICOURSEDETAIL = 27;

  private static final int LAYOUT_FRAGMENTPFICOURSES = 28;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 29;

  private static final int LAYOUT_FRAGMENTQRSCAN = 30;

  private static final int LAYOUT_FRAGMENTTOKEN = 31;

  private static final int LAYOUT_FRAGMENTUPRESS = 32;

  private static final int LAYOUT_FRAGMENTUPRESSDETAILITEM = 33;

  private static final int LAYOUT_FRAGMENTWELCOMENEST = 34;

  private static final int LAYOUT_HEADERTOOLBARFRAGMENT = 35;

  private static final int LAYOUT_ITEMASSISTANCECOURSE = 36;

  private static final int LAYOUT_ITEMASSISTANCESTUDENT = 37;

  private static final int LAYOUT_ITEMBENEFIT = 38;

  private static final int LAYOUT_ITEMBENEFITBYCATEGORY = 39;

  private static final int LAYOUT_ITEMCALENDAR = 40;

  private static final int LAYOUT_ITEMCALENDARCATEGORY = 41;

  private static final int LAYOUT_ITEMCONTACT = 42;

  private static final int LAYOUT_ITEMCONTACTCHILD = 43;

  private static final int LAYOUT_ITEMEVENTSSTAFF = 44;

  private static final int LAYOUT_ITEMFEATURE = 45;

  private static final int LAYOUT_ITEMGOSPEL = 46;

  private static final int LAYOUT_ITEMHOMENEW = 47;

  private static final int LAYOUT_ITEMHOUR = 48;

  private static final int LAYOUT_ITEMLIBRARYBORROWEDBOOKS = 49;

  /**
   * Number 50 is the last one handled by the switch inside getDataBinder. Every higher number
   * falls out of that switch and goes on to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMMAILOFDAY = 50;

  /**
   * Numbers 51 to 67 are resolved only in internalGetViewDataBinding0, so a case for any of them
   * belongs there and not in getDataBinder.
   */
  private static final int LAYOUT_ITEMMAILOFDAYDETAIL = 51;

  private static final int LAYOUT_ITEMMAILBOXFORM = 52;

  private static final int LAYOUT_ITEMNOTIFICATIONDETAIL = 53;

  private static final int LAYOUT_ITEMSCHEDULESUBJECTS = 54;

  private static final int LAYOUT_ITEMSPINNERASSISTANCE = 55;

  private static final int LAYOUT_ITEMSPINNERCOURSEHOUR = 56;

  private static final int LAYOUT_ITEMSPINNERDAILYSCHEDULE = 57;

  private static final int LAYOUT_ITEMSPINNERMAILBOX = 58;

  private static final int LAYOUT_ITEMSPINNERMAILBOXSEGUIMIENTO = 59;

  private static final int LAYOUT_ITEMSURVEYRESUME = 60;

  private static final int LAYOUT_ITEMUPPRESSCATEGORY = 61;

  private static final int LAYOUT_ITEMUPRESSCATEGORYHEAD = 62;

  private static final int LAYOUT_LAYOUTCREDENTIALBACK = 63;

  private static final int LAYOUT_LAYOUTCREDENTIALFRONT = 64;

  private static final int LAYOUT_MESSAGEICONCUSTOM = 65;

  private static final int LAYOUT_NOITEMSMESSAGE = 66;

  /**
   * 67 is both the highest local number and the count of layouts. It matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SEARCHBARFRAGMENT = 67;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. An initial capacity of
   * 67 holds every entry without the backing arrays having to grow. The table is written only in
   * the static block below, which class initialization completes before any method of this class
   * can read it; afterwards it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs one layout resource with its local number. The order of the puts does not
    // matter, because SparseIntArray keeps its keys sorted and finds them by binary search. If two
    // R.layout ids were ever equal, the later put would overwrite the earlier number and the first
    // layout would bind as the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.activity_qr_detector, LAYOUT_ACTIVITYQRDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_about_this_app, LAYOUT_FRAGMENTABOUTTHISAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_assistance, LAYOUT_FRAGMENTASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_assistance_class, LAYOUT_FRAGMENTASSISTANCECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_benefit_by_category, LAYOUT_FRAGMENTBENEFITBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_benefit_detail, LAYOUT_FRAGMENTBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_benefits, LAYOUT_FRAGMENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_calendars, LAYOUT_FRAGMENTCALENDARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_credential, LAYOUT_FRAGMENTCREDENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_daily_schedule, LAYOUT_FRAGMENTDAILYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_gospel_of_day, LAYOUT_FRAGMENTGOSPELOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_health_care, LAYOUT_FRAGMENTHEALTHCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_library_borrowed_books, LAYOUT_FRAGMENTLIBRARYBORROWEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_library_wv, LAYOUT_FRAGMENTLIBRARYWV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_mail_of_day, LAYOUT_FRAGMENTMAILOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_mail_of_day_detail, LAYOUT_FRAGMENTMAILOFDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_mail_of_day_item_detail, LAYOUT_FRAGMENTMAILOFDAYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_mailbox, LAYOUT_FRAGMENTMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_notifications_detail_item, LAYOUT_FRAGMENTNOTIFICATIONSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_pfi, LAYOUT_FRAGMENTPFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_pfi_course_detail, LAYOUT_FRAGMENTPFICOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_pfi_courses, LAYOUT_FRAGMENTPFICOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_token, LAYOUT_FRAGMENTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_upress, LAYOUT_FRAGMENTUPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_upress_detail_item, LAYOUT_FRAGMENTUPRESSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.fragment_welcome_nest, LAYOUT_FRAGMENTWELCOMENEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.header_toolbar_fragment, LAYOUT_HEADERTOOLBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_assistance_course, LAYOUT_ITEMASSISTANCECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_assistance_student, LAYOUT_ITEMASSISTANCESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_benefit, LAYOUT_ITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_benefit_by_category, LAYOUT_ITEMBENEFITBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_calendar_category, LAYOUT_ITEMCALENDARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_contact_child, LAYOUT_ITEMCONTACTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_events_staff, LAYOUT_ITEMEVENTSSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_gospel, LAYOUT_ITEMGOSPEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_home_new, LAYOUT_ITEMHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_hour, LAYOUT_ITEMHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_library_borrowed_books, LAYOUT_ITEMLIBRARYBORROWEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_mail_of_day, LAYOUT_ITEMMAILOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_mail_of_day_detail, LAYOUT_ITEMMAILOFDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_mailbox_form, LAYOUT_ITEMMAILBOXFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_notification_detail, LAYOUT_ITEMNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_schedule_subjects, LAYOUT_ITEMSCHEDULESUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_spinner_assistance, LAYOUT_ITEMSPINNERASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_spinner_course_hour, LAYOUT_ITEMSPINNERCOURSEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_spinner_dailyschedule, LAYOUT_ITEMSPINNERDAILYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_spinner_mailbox, LAYOUT_ITEMSPINNERMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_spinner_mailbox_seguimiento, LAYOUT_ITEMSPINNERMAILBOXSEGUIMIENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_survey_resume, LAYOUT_ITEMSURVEYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_uppress_category, LAYOUT_ITEMUPPRESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.item_upress_category_head, LAYOUT_ITEMUPRESSCATEGORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.layout_credential_back, LAYOUT_LAYOUTCREDENTIALBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.layout_credential_front, LAYOUT_LAYOUTCREDENTIALFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.message_icon_custom, LAYOUT_MESSAGEICONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.no_items_message, LAYOUT_NOITEMSMESSAGE);
    // After this last entry the table holds one key for every local number from 1 to 67. Each of
    // those numbers has a case in exactly one of the two switches: 1 to 50 in getDataBinder and 51
    // to 67 in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlenia.personal.R.layout.search_bar_fragment, LAYOUT_SEARCHBARFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. The steps run in a fixed order: map
   * layoutId to a local number, require a non-null tag, choose the case, then require the exact
   * tag string. An unknown layout yields null rather than an exception. A known layout whose view
   * has a missing or different tag always throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table gives 0. For example, R.layout.fragment_home gives 14,
    // while the id of any layout not listed in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked further. The tag is read after this test, so an unknown
    // layout never throws, even when its view has no tag at all.
    if(localizedLayoutId > 0) {
      // Every tag accepted below has the form layout/<name>_0 for its own layout name, so a view
      // only binds if its tag carries the name of the layout it was looked up under.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before the
      // switch. Without this check every case would reach its IllegalArgumentException and report
      // Received: null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a new binding or throws. Control leaves the
      // switch only for numbers 51 to 67, which none of these cases list.
      switch(localizedLayoutId) {
        // Each case follows one pattern. The string literal is the receiver of equals, so a tag of
        // any type can be compared without a cast. A tag that is not an equal String goes on to
        // the throw.
        case  LAYOUT_ACTIVITYQRDETECTOR: {
          // The expected string is fixed for each case. A view tagged layout/fragment_home_0 but
          // passed with the id of activity_qr_detector fails this comparison and throws, rather
          // than being bound with the wrong class.
          if ("layout/activity_qr_detector_0".equals(tag)) {
            // A new binding is constructed from the component and root view on every call; this
            // mapper keeps no reference to it.
            return new ActivityQrDetectorBindingImpl(component, view);
          }
          // The message includes the tag's string form. For example, it reads Received:
          // layout/fragment_home_0 when a home tag reaches this case, which shows the layout the
          // view was actually tagged with.
          throw new IllegalArgumentException("The tag for activity_qr_detector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTTHISAPP: {
          if ("layout/fragment_about_this_app_0".equals(tag)) {
            return new FragmentAboutThisAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_this_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANCE: {
          if ("layout/fragment_assistance_0".equals(tag)) {
            return new FragmentAssistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANCECLASS: {
          if ("layout/fragment_assistance_class_0".equals(tag)) {
            return new FragmentAssistanceClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistance_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITBYCATEGORY: {
          if ("layout/fragment_benefit_by_category_0".equals(tag)) {
            return new FragmentBenefitByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITDETAIL: {
          if ("layout/fragment_benefit_detail_0".equals(tag)) {
            return new FragmentBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITS: {
          if ("layout/fragment_benefits_0".equals(tag)) {
            return new FragmentBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARS: {
          if ("layout/fragment_calendars_0".equals(tag)) {
            return new FragmentCalendarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDENTIAL: {
          if ("layout/fragment_credential_0".equals(tag)) {
            return new FragmentCredentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credential is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYSCHEDULE: {
          if ("layout/fragment_daily_schedule_0".equals(tag)) {
            return new FragmentDailyScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new FragmentDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOSPELOFDAY: {
          if ("layout/fragment_gospel_of_day_0".equals(tag)) {
            return new FragmentGospelOfDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gospel_of_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHCARE: {
          if ("layout/fragment_health_care_0".equals(tag)) {
            return new FragmentHealthCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_care is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.fragment_home maps to 14, the view's tag
        // layout/fragment_home_0 matches, and a FragmentHomeBindingImpl is returned. A tag of
        // layout/fragment_home_1 would not be equal and would throw below.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYBORROWEDBOOKS: {
          if ("layout/fragment_library_borrowed_books_0".equals(tag)) {
            return new FragmentLibraryBorrowedBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_borrowed_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYWV: {
          if ("layout/fragment_library_wv_0".equals(tag)) {
            return new FragmentLibraryWvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_wv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILOFDAY: {
          if ("layout/fragment_mail_of_day_0".equals(tag)) {
            return new FragmentMailOfDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_of_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILOFDAYDETAIL: {
          if ("layout/fragment_mail_of_day_detail_0".equals(tag)) {
            return new FragmentMailOfDayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_of_day_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILOFDAYITEMDETAIL: {
          if ("layout/fragment_mail_of_day_item_detail_0".equals(tag)) {
            return new FragmentMailOfDayItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_of_day_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILBOX: {
          if ("layout/fragment_mailbox_0".equals(tag)) {
            return new FragmentMailboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mailbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSDETAILITEM: {
          if ("layout/fragment_notifications_detail_item_0".equals(tag)) {
            return new FragmentNotificationsDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPFI: {
          if ("layout/fragment_pfi_0".equals(tag)) {
            return new FragmentPfiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pfi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPFICOURSEDETAIL: {
          if ("layout/fragment_pfi_course_detail_0".equals(tag)) {
            return new FragmentPfiCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pfi_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPFICOURSES: {
          if ("layout/fragment_pfi_courses_0".equals(tag)) {
            return new FragmentPfiCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pfi_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCAN: {
          if ("layout/fragment_qr_scan_0".equals(tag)) {
            return new FragmentQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKEN: {
          if ("layout/fragment_token_0".equals(tag)) {
            return new FragmentTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPRESS: {
          if ("layout/fragment_upress_0".equals(tag)) {
            return new FragmentUpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPRESSDETAILITEM: {
          if ("layout/fragment_upress_detail_item_0".equals(tag)) {
            return new FragmentUpressDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upress_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMENEST: {
          if ("layout/fragment_welcome_nest_0".equals(tag)) {
            return new FragmentWelcomeNestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_nest is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBARFRAGMENT: {
          if ("layout/header_toolbar_fragment_0".equals(tag)) {
            return new HeaderToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANCECOURSE: {
          if ("layout/item_assistance_course_0".equals(tag)) {
            return new ItemAssistanceCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistance_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANCESTUDENT: {
          if ("layout/item_assistance_student_0".equals(tag)) {
            return new ItemAssistanceStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistance_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBENEFIT: {
          if ("layout/item_benefit_0".equals(tag)) {
            return new ItemBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBENEFITBYCATEGORY: {
          if ("layout/item_benefit_by_category_0".equals(tag)) {
            return new ItemBenefitByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARCATEGORY: {
          if ("layout/item_calendar_category_0".equals(tag)) {
            return new ItemCalendarCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTCHILD: {
          if ("layout/item_contact_child_0".equals(tag)) {
            return new ItemContactChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSSTAFF: {
          if ("layout/item_events_staff_0".equals(tag)) {
            return new ItemEventsStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_events_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOSPEL: {
          if ("layout/item_gospel_0".equals(tag)) {
            return new ItemGospelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gospel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEW: {
          if ("layout/item_home_new_0".equals(tag)) {
            return new ItemHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUR: {
          if ("layout/item_hour_0".equals(tag)) {
            return new ItemHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYBORROWEDBOOKS: {
          if ("layout/item_library_borrowed_books_0".equals(tag)) {
            return new ItemLibraryBorrowedBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_borrowed_books is invalid. Received: " + tag);
        }
        // Last case handled inline, number 50. Numbers 51 and above continue after the closing
        // brace of the switch.
        case  LAYOUT_ITEMMAILOFDAY: {
          if ("layout/item_mail_of_day_0".equals(tag)) {
            return new ItemMailOfDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_of_day is invalid. Received: " + tag);
        }
      }
      // Layouts after LAYOUT_ITEMMAILOFDAY are resolved in a separate helper.
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 67 keys of
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. It returns null for a null or empty array
   * and for an unknown layout. For a known layout it reads only the first view's tag and throws if
   * that tag is null. Because no case here builds a binding, every remaining path also returns
   * null, so all 67 layouts give null through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check comes first so views.length cannot throw, and the length check guards
    // views[0] below on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected and later elements are never read. A null first
      // element throws a NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag string into its R.layout id. It
   * returns 0 for a null tag and for any string that is not an exact key. For instance,
   * layout/item_hour_0 gives R.layout.item_hour, while layout/item_hour_1 or item_hour gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag gives the same 0 that a miss would give, and it skips
    // InnerLayoutIdLookup entirely, so that nested class is not initialized just to answer a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // table once. The value comes back boxed as an Integer and may be null on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null would throw a NullPointerException, so a miss becomes 0, the same value the
    // null-tag case returns and the value getDataBinder treats as unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id, for example 15 gives name and 0 gives _all. Ids outside 0
   * to 20 return null, because SparseArray.get returns null for a key it does not hold; no
   * exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and its 21 entries; later calls only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: exactly one, the mapper in the data binding
   * library's baseAdapters package. A new list and a new instance are created on every call, and
   * the list's capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // and the bare name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the single-view lookup, covering local numbers 51 to 67. It applies the same
   * rule as the inline cases: the tag must equal the one layout/<name>_0 string for the number,
   * otherwise an IllegalArgumentException is thrown. The tag passed in is never null, because
   * getDataBinder throws before calling here when it is.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Control reaches this switch only with numbers that fell out of the switch in getDataBinder,
    // which are the 17 numbers from 51 to 67.
    switch(localizedLayoutId) {
      // Worked case: R.layout.item_mail_of_day_detail maps to 51 in INTERNAL_LAYOUT_ID_LOOKUP,
      // passes through all 50 cases of the first switch without a match, and is handled here.
      case  LAYOUT_ITEMMAILOFDAYDETAIL: {
        if ("layout/item_mail_of_day_detail_0".equals(tag)) {
          return new ItemMailOfDayDetailBindingImpl(component, view);
        }
        // As in the first switch, a tag from another layout or variant stops here, and the message
        // carries the received tag's string form.
        throw new IllegalArgumentException("The tag for item_mail_of_day_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILBOXFORM: {
        if ("layout/item_mailbox_form_0".equals(tag)) {
          return new ItemMailboxFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mailbox_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONDETAIL: {
        if ("layout/item_notification_detail_0".equals(tag)) {
          return new ItemNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULESUBJECTS: {
        if ("layout/item_schedule_subjects_0".equals(tag)) {
          return new ItemScheduleSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_subjects is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERASSISTANCE: {
        if ("layout/item_spinner_assistance_0".equals(tag)) {
          return new ItemSpinnerAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_assistance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERCOURSEHOUR: {
        if ("layout/item_spinner_course_hour_0".equals(tag)) {
          return new ItemSpinnerCourseHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_course_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERDAILYSCHEDULE: {
        if ("layout/item_spinner_dailyschedule_0".equals(tag)) {
          return new ItemSpinnerDailyscheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_dailyschedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERMAILBOX: {
        if ("layout/item_spinner_mailbox_0".equals(tag)) {
          return new ItemSpinnerMailboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_mailbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERMAILBOXSEGUIMIENTO: {
        if ("layout/item_spinner_mailbox_seguimiento_0".equals(tag)) {
          return new ItemSpinnerMailboxSeguimientoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_mailbox_seguimiento is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYRESUME: {
        if ("layout/item_survey_resume_0".equals(tag)) {
          return new ItemSurveyResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPPRESSCATEGORY: {
        if ("layout/item_uppress_category_0".equals(tag)) {
          return new ItemUppressCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uppress_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESSCATEGORYHEAD: {
        if ("layout/item_upress_category_head_0".equals(tag)) {
          return new ItemUpressCategoryHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upress_category_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDENTIALBACK: {
        if ("layout/layout_credential_back_0".equals(tag)) {
          return new LayoutCredentialBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credential_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDENTIALFRONT: {
        if ("layout/layout_credential_front_0".equals(tag)) {
          return new LayoutCredentialFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credential_front is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEICONCUSTOM: {
        if ("layout/message_icon_custom_0".equals(tag)) {
          return new MessageIconCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_icon_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_NOITEMSMESSAGE: {
        if ("layout/no_items_message_0".equals(tag)) {
          return new NoItemsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_items_message is invalid. Received: " + tag);
      }
      // Number 67, the highest. A layout added after it needs a case here, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and a key in InnerLayoutIdLookup.
      case  LAYOUT_SEARCHBARFRAGMENT: {
        if ("layout/search_bar_fragment_0".equals(tag)) {
          return new SearchBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_fragment is invalid. Received: " + tag);
      }
    }
    // Each number from 51 to 67 has a case above that returns or throws, so this null is returned
    // only for a number outside that range.
    return null;
  }

  /**
   * Holds the table from variable id to variable name that convertBrIdToString reads. As a static
   * nested class it is initialized on first access to sKeys, not when the outer class loads, so
   * the names are built only once a caller asks for one.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 matches ids 0 to 20. Because the keys are dense and start at 0, each key also
     * equals its position in the sorted SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 maps to _all, and the other names follow in alphabetical order from 1 to 20, so id 16
      // is phone and 17 is phoneComplete.
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "book");
      sKeys.put(3, "calendar");
      sKeys.put(4, "color");
      sKeys.put(5, "course");
      sKeys.put(6, "departament");
      sKeys.put(7, "detail");
      sKeys.put(8, "event");
      sKeys.put(9, "ext");
      sKeys.put(10, "feature");
      sKeys.put(11, "gospel");
      sKeys.put(12, "itemSurvey");
      sKeys.put(13, "mail");
      sKeys.put(14, "mailOfDay");
      sKeys.put(15, "name");
      sKeys.put(16, "phone");
      sKeys.put(17, "phoneComplete");
      sKeys.put(18, "presenter");
      sKeys.put(19, "title");
      // Last id, 20. Any larger or negative id is absent, and convertBrIdToString returns null for
      // it.
      sKeys.put(20, "tracker");
    }
  }

  /**
   * Table from tag string to R.layout id, read only by getLayoutId. Its keys are the same strings
   * that the switch cases accept, so a tag that getLayoutId resolves also passes the tag check in
   * the matching case of getDataBinder. Like InnerBrLookup, it is filled on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 67 equals the number of entries. The map is written only inside the
     * static block below, which class initialization finishes before getLayoutId can read sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is layout/ followed by the layout name and _0. Each value is that layout's
      // resource id, the same id INTERNAL_LAYOUT_ID_LOOKUP maps to a local number, so calling
      // getLayoutId and then getDataBinder with the result leads to the binding for that tag.
      sKeys.put("layout/activity_qr_detector_0", com.dorlenia.personal.R.layout.activity_qr_detector);
      sKeys.put("layout/fragment_about_this_app_0", com.dorlenia.personal.R.layout.fragment_about_this_app);
      sKeys.put("layout/fragment_assistance_0", com.dorlenia.personal.R.layout.fragment_assistance);
      sKeys.put("layout/fragment_assistance_class_0", com.dorlenia.personal.R.layout.fragment_assistance_class);
      sKeys.put("layout/fragment_benefit_by_category_0", com.dorlenia.personal.R.layout.fragment_benefit_by_category);
      sKeys.put("layout/fragment_benefit_detail_0", com.dorlenia.personal.R.layout.fragment_benefit_detail);
      sKeys.put("layout/fragment_benefits_0", com.dorlenia.personal.R.layout.fragment_benefits);
      sKeys.put("layout/fragment_calendars_0", com.dorlenia.personal.R.layout.fragment_calendars);
      sKeys.put("layout/fragment_credential_0", com.dorlenia.personal.R.layout.fragment_credential);
      sKeys.put("layout/fragment_daily_schedule_0", com.dorlenia.personal.R.layout.fragment_daily_schedule);
      sKeys.put("layout/fragment_directory_0", com.dorlenia.personal.R.layout.fragment_directory);
      sKeys.put("layout/fragment_gospel_of_day_0", com.dorlenia.personal.R.layout.fragment_gospel_of_day);
      sKeys.put("layout/fragment_health_care_0", com.dorlenia.personal.R.layout.fragment_health_care);
      sKeys.put("layout/fragment_home_0", com.dorlenia.personal.R.layout.fragment_home);
      sKeys.put("layout/fragment_library_0", com.dorlenia.personal.R.layout.fragment_library);
      sKeys.put("layout/fragment_library_borrowed_books_0", com.dorlenia.personal.R.layout.fragment_library_borrowed_books);
      sKeys.put("layout/fragment_library_wv_0", com.dorlenia.personal.R.layout.fragment_library_wv);
      sKeys.put("layout/fragment_login_0", com.dorlenia.personal.R.layout.fragment_login);
      sKeys.put("layout/fragment_mail_of_day_0", com.dorlenia.personal.R.layout.fragment_mail_of_day);
      sKeys.put("layout/fragment_mail_of_day_detail_0", com.dorlenia.personal.R.layout.fragment_mail_of_day_detail);
      sKeys.put("layout/fragment_mail_of_day_item_detail_0", com.dorlenia.personal.R.layout.fragment_mail_of_day_item_detail);
      sKeys.put("layout/fragment_mailbox_0", com.dorlenia.personal.R.layout.fragment_mailbox);
      sKeys.put("layout/fragment_menu_0", com.dorlenia.personal.R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", com.dorlenia.personal.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_detail_item_0", com.dorlenia.personal.R.layout.fragment_notifications_detail_item);
      sKeys.put("layout/fragment_pfi_0", com.dorlenia.personal.R.layout.fragment_pfi);
      sKeys.put("layout/fragment_pfi_course_detail_0", com.dorlenia.personal.R.layout.fragment_pfi_course_detail);
      sKeys.put("layout/fragment_pfi_courses_0", com.dorlenia.personal.R.layout.fragment_pfi_courses);
      sKeys.put("layout/fragment_privacy_policy_0", com.dorlenia.personal.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_qr_scan_0", com.dorlenia.personal.R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_token_0", com.dorlenia.personal.R.layout.fragment_token);
      sKeys.put("layout/fragment_upress_0", com.dorlenia.personal.R.layout.fragment_upress);
      sKeys.put("layout/fragment_upress_detail_item_0", com.dorlenia.personal.R.layout.fragment_upress_detail_item);
      sKeys.put("layout/fragment_welcome_nest_0", com.dorlenia.personal.R.layout.fragment_welcome_nest);
      sKeys.put("layout/header_toolbar_fragment_0", com.dorlenia.personal.R.layout.header_toolbar_fragment);
      sKeys.put("layout/item_assistance_course_0", com.dorlenia.personal.R.layout.item_assistance_course);
      sKeys.put("layout/item_assistance_student_0", com.dorlenia.personal.R.layout.item_assistance_student);
      sKeys.put("layout/item_benefit_0", com.dorlenia.personal.R.layout.item_benefit);
      sKeys.put("layout/item_benefit_by_category_0", com.dorlenia.personal.R.layout.item_benefit_by_category);
      sKeys.put("layout/item_calendar_0", com.dorlenia.personal.R.layout.item_calendar);
      sKeys.put("layout/item_calendar_category_0", com.dorlenia.personal.R.layout.item_calendar_category);
      sKeys.put("layout/item_contact_0", com.dorlenia.personal.R.layout.item_contact);
      sKeys.put("layout/item_contact_child_0", com.dorlenia.personal.R.layout.item_contact_child);
      sKeys.put("layout/item_events_staff_0", com.dorlenia.personal.R.layout.item_events_staff);
      sKeys.put("layout/item_feature_0", com.dorlenia.personal.R.layout.item_feature);
      sKeys.put("layout/item_gospel_0", com.dorlenia.personal.R.layout.item_gospel);
      sKeys.put("layout/item_home_new_0", com.dorlenia.personal.R.layout.item_home_new);
      sKeys.put("layout/item_hour_0", com.dorlenia.personal.R.layout.item_hour);
      sKeys.put("layout/item_library_borrowed_books_0", com.dorlenia.personal.R.layout.item_library_borrowed_books);
      sKeys.put("layout/item_mail_of_day_0", com.dorlenia.personal.R.layout.item_mail_of_day);
      sKeys.put("layout/item_mail_of_day_detail_0", com.dorlenia.personal.R.layout.item_mail_of_day_detail);
      sKeys.put("layout/item_mailbox_form_0", com.dorlenia.personal.R.layout.item_mailbox_form);
      sKeys.put("layout/item_notification_detail_0", com.dorlenia.personal.R.layout.item_notification_detail);
      sKeys.put("layout/item_schedule_subjects_0", com.dorlenia.personal.R.layout.item_schedule_subjects);
      sKeys.put("layout/item_spinner_assistance_0", com.dorlenia.personal.R.layout.item_spinner_assistance);
      sKeys.put("layout/item_spinner_course_hour_0", com.dorlenia.personal.R.layout.item_spinner_course_hour);
      sKeys.put("layout/item_spinner_dailyschedule_0", com.dorlenia.personal.R.layout.item_spinner_dailyschedule);
      sKeys.put("layout/item_spinner_mailbox_0", com.dorlenia.personal.R.layout.item_spinner_mailbox);
      sKeys.put("layout/item_spinner_mailbox_seguimiento_0", com.dorlenia.personal.R.layout.item_spinner_mailbox_seguimiento);
      sKeys.put("layout/item_survey_resume_0", com.dorlenia.personal.R.layout.item_survey_resume);
      sKeys.put("layout/item_uppress_category_0", com.dorlenia.personal.R.layout.item_uppress_category);
      sKeys.put("layout/item_upress_category_head_0", com.dorlenia.personal.R.layout.item_upress_category_head);
      sKeys.put("layout/layout_credential_back_0", com.dorlenia.personal.R.layout.layout_credential_back);
      sKeys.put("layout/layout_credential_front_0", com.dorlenia.personal.R.layout.layout_credential_front);
      sKeys.put("layout/message_icon_custom_0", com.dorlenia.personal.R.layout.message_icon_custom);
      sKeys.put("layout/no_items_message_0", com.dorlenia.personal.R.layout.no_items_message);
      // Last of 67 entries. A key missing from this table would make getLayoutId return 0 for that
      // tag, even though getDataBinder could still bind the layout when given its resource id
      // directly.
      sKeys.put("layout/search_bar_fragment_0", com.dorlenia.personal.R.layout.search_bar_fragment);
    }
  }
}
