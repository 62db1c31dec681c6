<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>设计师</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>设计师</h3>
<form id="form"><input type="hidden" name="id" value="${designer.id}">
<p>名称 <input name="name" value="${designer.name?html}"></p>
<p>图片 <span class="imgfield" data-name="imgId" data-id="${designer.imgId}"></span></p>
<p>简介<br><textarea name="synopsis" rows="6" cols="60">${designer.synopsis?html}</textarea></p>
<p><button type="submit">保存</button></p></form>
<script>bindForm('designer');</script>
</body></html>
