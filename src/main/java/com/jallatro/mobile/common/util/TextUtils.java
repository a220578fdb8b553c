package com.jallatro.mobile.common.util;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class TextUtils {
    /**
     * Null and zero length both count as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

    /*
     * Builds a display title for a Group Channel from the nicknames of its members,
     * leaving out the current user.
     *
     * With 2 members the title is the other member's nickname.
     * With 3 or more members the nicknames are joined with ", ", up to 10 of them.
     * With fewer than 2 members or no current user the title is "No Members".
     *
     * @param channel GroupChannel to build the title for
     * @return the formatted title
     */
    public static String getGroupChannelTitle(GroupChannel channel) {
        List<Member> members = channel.getMembers();
        if(members.size() < 2){
            return "No Members";
        }
        if(SendbirdChat.getCurrentUser() == null){
            return "No Members";
        }
        if(members.size() == 2) {
            StringBuffer result = new StringBuffer();
            for (Member member : members) {
                // If the current user is not one of the two members, both nicknames are appended.
                if (!member.getUserId().equals(SendbirdChat.getCurrentUser().getUserId())) {
                    result.append(", " + member.getNickname());
                }
            }
            // Drops the leading ", " put before the first name. If nothing was appended, delete
            // clamps to the length and the result is "".
            result.delete(0,2);
            return result.toString();
        } else {
            StringBuffer result = new StringBuffer();
            int cnt = 0;
            for(User user : members){
                if(!user.getUserId().equals(SendbirdChat.getCurrentUser().getUserId())){
                    ++cnt;
                    result.append(", " + user.getNickname());
                }
                // The limit is checked after appending, so the loop stops once 10 nicknames have
                // been added.
                if(cnt >= 10){
                    break;
                }
            }
            // Drops the leading ", ", as in the two-member case.
            result.delete(0,2);
            return result.toString();
        }
    }
    // Each byte is appended as two hex digits, as in the standard MD5 hex form.
    public static String generateMD5(String key) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(key.getBytes());
        byte[] digest = messageDigest.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte aDigest : digest) {
            // Masking with 0xFF turns a negative byte into 0 to 255. For example, byte -1 becomes
            // "ff", and byte 5 becomes "05".
            String h = Integer.toHexString(0xFF & aDigest);
            if (h.length() == 1) hexString.append('0');
            hexString.append(h);
        }
        return hexString.toString();
    }
}
